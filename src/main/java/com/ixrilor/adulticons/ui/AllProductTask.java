package com.ixrilor.adulticons.ui;

class AllProductTask implements Runnable {
    final JAYStickerListFragment fragment;

    AllProductTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips the purchase when getAllProduct returns null, so dispatchProduct never gets null.
        if (fragment.getAllProduct() != null) {
            fragment.dispatchProduct(fragment.getAllProduct());
        }
    }
}
