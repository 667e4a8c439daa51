/*
 * Runs after the delay posted by SkuItemClickListener: it closes the progress dialog and opens the
 * special discount dialog, using the fragment's selectedSku product as the discounted one and the
 * clicked item's product as the original.
 */
package com.ixrilor.adulticons.ui;

class DelayedPurchaseRunnable implements Runnable {
    final SkuItemClickListener parent;
    final SkuItem sku;

    DelayedPurchaseRunnable(SkuItemClickListener skuItemClickListener, SkuItem skuItem) {
        parent = skuItemClickListener;
        sku = skuItem;
    }

    @Override
    public void run() {
        JAYProgressDialogFragment.dismiss(parent.fragment.getFragmentManager());
        parent.fragment.showSpecialDiscount(parent.fragment.selectedSku.product, sku.product);
    }
}
