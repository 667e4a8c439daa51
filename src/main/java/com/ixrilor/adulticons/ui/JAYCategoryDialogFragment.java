/*
 * Dialog that offers a purchase choice. show packs both prices and the category name into the
 * arguments and shows the dialog under TAG. The builder hook reads them back to fill a custom view
 * with an unlock-all button and an unlock-category button, plus a cancel button, each with its own
 * listener. The host activity is kept on attach and cast to callbacks.ActivityCallback on request,
 * so the host must implement that interface.
 */
package com.ixrilor.adulticons.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixrilor.adulticons.callbacks.ActivityCallback;
import com.ixrilor.uae.naughtify.R;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

/**
 * Offers to unlock everything or only the locked category.
 */
public class JAYCategoryDialogFragment extends SimpleDialogFragment {
    /**
     * Shared by show and dismiss, so dismiss can find the dialog that show added.
     */
    static final String TAG = "categoryDialog";
    private Activity host;

    public static void show(FragmentManager fragmentManager, String allPrice, String categoryPrice,
                            String categoryName) {
        JAYCategoryDialogFragment dialog = new JAYCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putString("all_price", allPrice);
        args.putString("cat_price", categoryPrice);
        args.putString("name", categoryName);
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    public static void dismiss(FragmentManager fragmentManager) {
        // Does nothing when no dialog is showing. dismissAllowingStateLoss lets this run even
        // after the activity state has been saved.
        JAYCategoryDialogFragment dialog = (JAYCategoryDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public eu.inmite.android.lib.dialogs.a_2 a(eu.inmite.android.lib.dialogs.a_2 builder) {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_discount, null);
        // Underscores become spaces for display, e.g. "hot_stuff" shows as "hot stuff". A missing
        // "name" argument throws here.
        String name = getArguments().getString("name").replace("_", " ");
        ((TextView) customView.findViewById(R.id.dialog_sale)).setText(name);
        TextView all = customView.findViewById(R.id.dialog_unlock_discount);
        all.setText(getString(R.string.dialog_unlock_all, getArguments().getString("all_price")));
        all.setOnClickListener(new AllClickListener(this));
        TextView category = customView.findViewById(R.id.dialog_unlock_this);
        category.setText(getString(R.string.dialog_unlock_category, name,
                getArguments().getString("cat_price")));
        category.setOnClickListener(new DiscountClickListener(this));
        builder.a(customView);
        builder.a(getString(R.string.cancel), new DismissClickListener(this));
        return builder;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        host = activity;
    }

    public ActivityCallback getActionCallback() {
        // Throws ClassCastException if the host does not implement callbacks.ActivityCallback.
        return (ActivityCallback) host;
    }
}
