package com.ixrilor.adulticons.ui;

/**
 * Dispatches whatever getCategoryProduct returns when run.
 */
class StickerListRefreshTask implements Runnable {
    final JAYStickerListFragment fragment;

    StickerListRefreshTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.dispatchProduct(fragment.getCategoryProduct());
    }
}
