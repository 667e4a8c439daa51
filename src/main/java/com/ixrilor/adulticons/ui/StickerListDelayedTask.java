package com.ixrilor.adulticons.ui;

class StickerListDelayedTask implements Runnable {
    final StickerListUpdateTask owner;

    StickerListDelayedTask(StickerListUpdateTask owner) {
        this.owner = owner;
    }

    public void run() {
        // Closes the progress dialog that the update task showed, then offers the discount.
        owner.fragment.postHideProgressEvent();
        owner.fragment.postSpecialDiscountEvent();
    }
}
