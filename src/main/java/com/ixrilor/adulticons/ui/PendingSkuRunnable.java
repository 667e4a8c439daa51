/*
 * Registered in SkusFragment under "this_final"; when run it buys or consumes whatever
 * fragment.pendingSku holds at that moment.
 */
package com.ixrilor.adulticons.ui;

class PendingSkuRunnable implements Runnable {
    final SkusFragment fragment;

    PendingSkuRunnable(SkusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.purchaseSku(fragment.pendingSku);
    }
}
