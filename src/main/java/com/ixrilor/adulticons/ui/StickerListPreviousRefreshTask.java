package com.ixrilor.adulticons.ui;

class StickerListPreviousRefreshTask implements Runnable {
    final JAYStickerListFragment fragment;

    StickerListPreviousRefreshTask(JAYStickerListFragment fragment) {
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
