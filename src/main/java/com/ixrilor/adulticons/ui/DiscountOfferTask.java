package com.ixrilor.adulticons.ui;

class DiscountOfferTask implements Runnable {
    final JAYStickerListFragment fragment;

    DiscountOfferTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.postCategoryFlagEvent();
        fragment.postShowProgressEvent();
        // After 2000 ms the delayed task hides the progress and shows the discount offer.
        fragment.handler.postDelayed(new DiscountOfferDelayedTask(this), 2000l);
    }
}
