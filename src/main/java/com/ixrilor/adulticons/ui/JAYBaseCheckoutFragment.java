/*
 * Fragment base that, when a subclass enables checkout, registers the subclass's purchase listener
 * with the host activity's checkout helper during onCreate.
 */
package com.ixrilor.adulticons.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import b.a.a.a.bt;
import b.a.a.a.cf;

/**
 * A fragment whose purchases go through its activity's checkout.
 */
public abstract class JAYBaseCheckoutFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isCheckoutEnabled()) {
            // Requires the host to be a JAYBaseActivity that uses billing; otherwise the cast
            // throws or getCheckout returns null.
            getCheckout().getHelper().a(createPurchaseListener());
        }
    }

    public ActivityDelegate getCheckout() {
        return ((JAYBaseActivity) getActivity()).getCheckout();
    }

    protected abstract boolean isCheckoutEnabled();

    protected abstract cf<bt> createPurchaseListener();
}
