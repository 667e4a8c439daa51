/*
 * Shows the special-discount offer as a dialog. show packs the discounted price, the category
 * price and the category name into the arguments and adds the fragment under TAG, and dismiss
 * finds it again by that tag. The builder override fills a custom layout from those arguments.
 * Clicks on the two offer lines and on Cancel go to listener objects that receive this fragment,
 * and getCallback exposes the attached activity as an ActivityCallback.
 */
package com.ixrilor.adulticons.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixrilor.adulticons.callbacks.ActivityCallback;
import com.ixrilor.uae.naughtify.R;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class JAYSpecialDiscountDialogFragment extends SimpleDialogFragment {
    /**
     * Shared by show and dismiss, so dismiss only finds dialogs that were added through show.
     */
    static String TAG = "specialDiscountDialog";
    private Activity host;

    public static void show(FragmentManager fragmentManager, String discPrice,
                            String catPrice, String catName) {
        final JAYSpecialDiscountDialogFragment dialog = new JAYSpecialDiscountDialogFragment();
        Bundle args = new Bundle();
        args.putString("disc_price", discPrice);
        args.putString("cat_price", catPrice);
        args.putString("name", catName);

        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    public static void dismiss(FragmentManager fragmentManager) {
        JAYSpecialDiscountDialogFragment dialog = (JAYSpecialDiscountDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            // dismissAllowingStateLoss lets this run even after the host's state has been saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public eu.inmite.android.lib.dialogs.a_2 a(
            eu.inmite.android.lib.dialogs.a_2 builder) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater
                .inflate(R.layout.dialog_discount, null);
        TextView sale = customView
                .findViewById(R.id.dialog_sale);
        sale.setText(getString(R.string.dialog_sale));
        TextView tv = customView
                .findViewById(R.id.dialog_unlock_discount);
        tv.setText(getString(R.string.dialog_disc_unlock_all, getArguments()
                .getString("disc_price")));
        tv.setOnClickListener(new SpecialDiscountClickListener(this));
        final TextView second = customView
                .findViewById(R.id.dialog_unlock_this);
        final String catPrice = getArguments().getString("cat_price");
        final String catName = getArguments().getString("name");
        try {
            // Uses the second space-separated word of the name; for "Naughty Faces" that is
            // "Faces". A name with no space throws ArrayIndexOutOfBoundsException, and the line
            // keeps whatever text the layout gave it.
            second.setText(getString(R.string.dialog_disc_unlock_this, catName
                    .split(" ")[1], catPrice));
        } catch (ArrayIndexOutOfBoundsException ex) {
            try {
                // Thrown and caught immediately, which hands an exception carrying the offending
                // category name to com.a.a.a_2.a.
                throw new IllegalArgumentException("catName is " + catName);
            } catch (Exception e1) {
                com.a.a.a_2.a(e1);
            }
        }

        second.setOnClickListener(new FinalDiscountClickListener(this));

        builder.a(customView);
        // The %s placeholder receives "Cancel", and Html.fromHtml turns the result into bold
        // colored text for the button label.
        String cancelRed = "<b><font color='#0079fe'>%s</font></b>";
        builder.a(
                Html.fromHtml(String.format(cancelRed, "Cancel")),
                new DiscountDialogCloseListener(this));
        return builder;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        host = activity;
    }

    public ActivityCallback getCallback() {
        // The attached activity must implement ActivityCallback, otherwise this cast throws
        // ClassCastException.
        return (ActivityCallback) host;
    }
}
