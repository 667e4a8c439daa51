/*
 * Registered in SkusFragment under "disc"; when run it buys or consumes the fragment's selectedSku
 * as it stands at that moment.
 */
package com.ixrilor.adulticons.ui;

class SelectedSkuRunnable implements Runnable {
    final SkusFragment fragment;

    SelectedSkuRunnable(SkusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.purchaseSku(fragment.selectedSku);
    }
}
