/*
 * Runnable form of a category purchase, bound to one sticker list fragment.
 */
package com.ixrilor.adulticons.ui;

/**
 * Dispatches whatever getCategoryProduct returns when run.
 */
class CategoryProductTask implements Runnable {
    final JAYStickerListFragment fragment;

    CategoryProductTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // There is no null guard here, unlike AllProductTask, so a null product is passed on to
        // dispatchProduct.
        fragment.dispatchProduct(fragment.getCategoryProduct());
    }
}
