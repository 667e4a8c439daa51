package com.ixrilor.adulticons.ui;

class DiscountOfferDelayedTask implements Runnable {
    final DiscountOfferTask owner;

    DiscountOfferDelayedTask(DiscountOfferTask owner) {
        this.owner = owner;
    }

    public void run() {
        // Closes the progress dialog that the offer task showed, then offers the discount.
        owner.fragment.postHideProgressEvent();
        owner.fragment.postSpecialDiscountEvent();
    }
}
