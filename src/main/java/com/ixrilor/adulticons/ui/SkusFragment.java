/*
 * Store fragment that lists SKUs, with checkout enabled. onCreateView builds the list, adapter and
 * click listener, then asks the checkout session to load the inventory, which
 * SkusInventoryListener turns into list rows plus the all and discount SKUs. Taps go through
 * SkuItemClickListener, and action names arriving through performAction go to the registry built
 * in onCreate. purchaseSku starts a purchase, or consumes an item that is already bought; both are
 * sent to the checkout helper as request objects.
 */
package com.ixrilor.adulticons.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.a.a.a.bt;
import b.a.a.a.cf;
import b.a.a.a.cq;

import com.errorreport.core.ErrorReporter;
import com.ixrilor.uae.naughtify.R;

public class SkusFragment extends JAYBaseCheckoutFragment implements
        com.ixrilor.adulticons.callback.ActivityCallback {
    protected ProgressBar progressBar;
    protected TextView emptyView;
    protected ListView listView;
    /**
     * Records whether the list or empty view is showing in place of the progress bar; it starts
     * false, so the first setListShown(true) takes effect.
     */
    private boolean listShown;

    SkuSelectionListener listener;
    ArrayAdapter<SkuItem> adapter;
    /**
     * The inventory sets this to the alldisc product; the "disc" action buys it, and its price is
     * passed as the discounted one to the special discount dialog.
     */
    SkuItem selectedSku;
    private SkuItem allSku;
    /**
     * The last tapped item other than the all product; the "this_final" action buys or consumes
     * it.
     */
    SkuItem pendingSku;
    private ActionRegistry actions;

    public void setSelectedSku(SkuItem selectedSku) {
        // Only replacing a non-null selection with null is reported, and the new value is assigned
        // in every case.
        if (this.selectedSku != null && selectedSku == null) {
            try {
                // Throwing and catching at once gives ErrorReporter a stack trace without
                // interrupting the caller.
                throw new IllegalStateException("why are yo nullifying??");
            } catch (Exception e) {
                ErrorReporter.logException(e);
            }
        }
        this.selectedSku = selectedSku;
    }

    public void setAllSku(SkuItem allSku) {
        this.allSku = allSku;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast runs at attach time, so a host without the interface fails at once with a
            // readable message.
            listener = (SkuSelectionListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement SkuSelectionListener");
        }
    }

    @Override
    protected boolean isCheckoutEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only these two names are registered, so performAction with any other name reaches a null
        // entry in the registry.
        actions = new ActionRegistry();
        actions.register("this_final", new PendingSkuRunnable(this));
        actions.register("disc", new SelectedSkuRunnable(this));
    }

    @Override
    protected cf<bt> createPurchaseListener() {
        return new SkusPurchaseCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_list, container, false);

        listView = rootView.findViewById(android.R.id.list);

        adapter = new SkuListAdapter(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SkuItemClickListener(this));

        progressBar = rootView.findViewById(android.R.id.progress);
        emptyView = rootView.findViewById(android.R.id.empty);
        emptyView.setText(R.string.skus_empty);

        // Loading starts only after listView, adapter, progressBar and emptyView are assigned,
        // because SkusInventoryListener fills the adapter, may set the empty view's text and shows
        // the list.
        getCheckout().getSession().a(new SkusInventoryListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void performAction(String action) {
        actions.performAction(action);
    }

    final void purchaseSku(SkuItem sku) {
        // An unpurchased item is bought; for a purchased one its purchaseData is consumed, and the
        // consume callback then reloads the inventory.
        if (!sku.isPurchased()) {
            purchaseProduct(sku.product);
        } else {
            consumeProduct(sku.purchaseData, new SkusConsumeCallback(this));
        }
    }

    private void consumeProduct(String token, cf<Object> callback) {
        b.a.a.a.an listener = new ConsumeRequest(this, token, callback);
        getCheckout().getHelper().b(listener);
    }

    private void purchaseProduct(final cq product) {
        b.a.a.a.an listener = new PurchaseRequest(this, product);
        getCheckout().getHelper().b(listener);
    }

    void showSpecialDiscount(cq discounted, cq original) {
        // Passes the c field of both products and the e field of the original; e is the same field
        // SkuItem.getDisplayName uses as the title.
        JAYSpecialDiscountDialogFragment.show(getFragmentManager(), discounted.c, original.c, original.e);
    }

    public void setListShown(boolean shown, boolean animate) {
        // A call with the state already in place does nothing, so the animations are not played
        // again.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            View visibleElement;
            // With no rows, the empty view is shown instead, carrying the text set in onCreateView
            // or billing_not_supported.
            if (listView.getCount() > 0) {
                visibleElement = listView;
            } else {
                visibleElement = emptyView;
            }

            if (animate) {
                progressBar.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                visibleElement.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            }
            progressBar.setVisibility(View.GONE);
            visibleElement.setVisibility(View.VISIBLE);
        } else {
            View visibleElement;
            // Hides whichever of the list or empty view is visible; INVISIBLE, unlike GONE, keeps
            // its layout space.
            if (listView.getVisibility() == View.VISIBLE) {
                visibleElement = listView;
            } else {
                visibleElement = emptyView;
            }
            if (animate) {
                progressBar.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                visibleElement.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            }
            progressBar.setVisibility(View.VISIBLE);
            visibleElement.setVisibility(View.INVISIBLE);
        }
    }

    public void setListShownAnimated(boolean shown) {
        this.setListShown(shown, true);
    }
}
