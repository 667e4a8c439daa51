package com.ixrilor.adulticons.ui;

class AllDiscountProductTask implements Runnable {
    final JAYStickerListFragment fragment;

    AllDiscountProductTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing when there is no all-discount product, so dispatchProduct never gets null.
        if (fragment.getAllDiscountProduct() != null) {
            fragment.dispatchProduct(fragment.getAllDiscountProduct());
        }
    }
}
