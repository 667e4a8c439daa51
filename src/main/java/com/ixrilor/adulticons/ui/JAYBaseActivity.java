/*
 * Base activity that owns the billing checkout for subclasses that opt in through usesBilling.
 * When billing is on, onCreate collects the product ids and creates and loads the checkout before
 * calling super. The lifecycle methods then pass activity results, pause and destroy on to it.
 * When billing is off, checkout stays null and every forwarding step is skipped.
 */
package com.ixrilor.adulticons.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ixrilor.adulticons.JAYApplication;

import java.util.ArrayList;
import java.util.List;

import b.a.a.a.bh;

/**
 * An activity that, when it uses billing, holds the checkout of the app's products and loads their
 * inventory.
 */
public abstract class JAYBaseActivity extends FragmentActivity {
    private ActivityDelegate checkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (usesBilling()) {
            // Takes every paid category id, then adds the two bundle ids. A new ArrayList is
            // needed because a HashMap values view does not support add.
            List<String> products = new ArrayList<String>(
                    JAYApplication.getInstance().getCategoryProductIds().values());
            products.add(JAYApplication.PRODUCT_PREFIX + "all");
            products.add(JAYApplication.PRODUCT_PREFIX + "alldisc");
            checkout = new ActivityDelegate(new b.a.a.a.a_2(this, products));
            checkout.loadSession();
            // getInventory reads checkout, so it may only be called after checkout has been
            // assigned.
            getInventory().b();
        }
        super.onCreate(savedInstanceState);
    }

    protected boolean usesBilling() {
        // Off by default; a subclass overrides this to get a checkout.
        return false;
    }

    public ActivityDelegate getCheckout() {
        return checkout;
    }

    /** The inventory; its b() loads it. */
    protected bh getInventory() {
        // Only valid when usesBilling returned true; otherwise checkout is null here.
        return checkout.getSession();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (checkout != null) {
            checkout.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (checkout != null) {
            checkout.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (checkout != null) {
            // Released before super.onDestroy runs.
            checkout.dispose();
        }
        super.onDestroy();
    }
}
