/*
 * Rebuilds the SKU list from a loaded inventory. When the "inapp" section's b_3 is true, each
 * unpurchased product is added to the adapter except the alldisc one, which becomes the fragment's
 * selected SKU; the all product is also stored as the fragment's all SKU. The first purchased all
 * or alldisc product is reported to the host activity and ends the scan, and other purchased
 * products are skipped. The rows are then sorted with the all product first.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.bi;
import b.a.a.a.bj;
import b.a.a.a.bk;
import b.a.a.a.bt;
import b.a.a.a.bu;
import b.a.a.a.cq;

import com.ixrilor.uae.naughtify.R;

class SkusInventoryListener implements bi {
    final SkusFragment fragment;

    SkusInventoryListener(SkusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(bk inv) {
        bj inapp = inv.a("inapp");

        // Change notifications are paused during clear, add and sort, so the list redraws once, at
        // the notifyDataSetChanged call below.
        fragment.adapter.setNotifyOnChange(false);
        fragment.adapter.clear();

        if (inapp.b_3) {
            for (cq product : inapp.a()) {
                bt purchase = inapp.a(product, bu.PURCHASED);
                final SkuItem skuProduct = SkuItem.create(product, purchase != null ? purchase.g : null);

                if (!skuProduct.isPurchased()) {
                    if (skuProduct.product.b_3.equals("com.sampledev.uae.naughtify.all")) {
                        fragment.setAllSku(skuProduct);
                    } else if (skuProduct.product.b_3.equals("com.sampledev.uae.naughtify.alldisc")) {
                        fragment.setSelectedSku(skuProduct);
                        continue;
                    }
                    fragment.adapter.add(skuProduct);
                    continue;
                }

                if (skuProduct.product.b_3.equals("com.sampledev.uae.naughtify.all") || skuProduct.product.b_3.equals("com.sampledev.uae.naughtify.alldisc")) {
                    fragment.listener.onAllPurchased(skuProduct);
                    // Breaking here leaves later products out of the list, but the sort and
                    // display below still run.
                    break;
                }
            }
            fragment.adapter.sort(new SkuComparator());
        } else {
            // In this branch no rows are added, so the empty view shows the billing_not_supported
            // text.
            fragment.emptyView.setText(R.string.billing_not_supported);
        }
        fragment.adapter.notifyDataSetChanged();
        // The list is shown in both branches, so the progress bar is hidden even when billing is
        // unavailable.
        fragment.setListShownAnimated(true);
    }

}
