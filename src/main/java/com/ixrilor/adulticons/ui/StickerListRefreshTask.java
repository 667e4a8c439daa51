package com.ixrilor.adulticons.ui;

/**
 * Starts buying whatever getCategoryProduct returns when run.
 */
class StickerListRefreshTask implements Runnable {
    final JAYStickerListFragment fragment;

    StickerListRefreshTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.startPurchase(fragment.getCategoryProduct());
    }
}
