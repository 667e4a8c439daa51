package com.ixrilor.adulticons.ui;

class StickerListUpdateTask implements Runnable {
    final JAYStickerListFragment fragment;

    StickerListUpdateTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.postCategoryFlagEvent();
        fragment.postShowProgressEvent();
        // After 2000 ms the delayed task hides the progress and shows the discount offer.
        fragment.handler.postDelayed(new StickerListDelayedTask(this), 2000l);
    }
}
