/*
 * Runs when the billing inventory has loaded. It records each in-app SKU with its purchase state
 * in the preferences purchase map, stopping at the first owned all-stickers product and flagging
 * it on the activity. Whatever the outcome, it then marks the data ready and asks the activity to
 * open the category list.
 */
package com.ixrilor.adulticons.ui;

import com.ixrilor.adulticons.util.AppPreferences;

import b.a.a.a.bi;
import b.a.a.a.bj;
import b.a.a.a.bk;
import b.a.a.a.bt;
import b.a.a.a.bu;
import b.a.a.a.cq;

class EntranceInventoryListener implements bi {
    final JAYEntranceActivity activity;

    EntranceInventoryListener(JAYEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(bk inv) {
        bj inventory = inv.a("inapp");
        boolean numOfProductsFlag = false;
        if (inventory.b_3) {
            if (inventory.a().size() > 0) {
                for (cq skuDetails : inventory.a()) {
                    bt purchase = inventory.a(skuDetails, bu.PURCHASED);
                    // Null is passed when there is no PURCHASED record for this SKU.
                    PurchasedItem purchasedItem = PurchasedItem.create(skuDetails, purchase != null ? purchase.g : null);
                    // Keyed by SKU id, so a repeated SKU overwrites its earlier entry.
                    AppPreferences.getInstance().getPurchaseItems().put(skuDetails.b_3, purchasedItem);

                    String skuId = purchasedItem.product.b_3;
                    if (skuId.equals("com.sampledev.uae.naughtify.all") || skuId.equals("com.sampledev.uae.naughtify.alldisc")) {
                        if (purchasedItem.isPurchased()) {
                            activity.allPurchased = true;
                            // Breaking here leaves any later SKUs out of the map for this pass.
                            break;
                        }
                    }
                }
                // Set whenever the list is non-empty, even if the loop stopped early.
                numOfProductsFlag = true;
            }
        }

        // Logged only when no products are available
        if (!numOfProductsFlag) {
            com.a.a.a_2.a(" numOfProductsFlag=" + numOfProductsFlag);
        }

        // Set before openCategoryListIfReady so that call sees the inventory as loaded.
        activity.dataReady = true;
        activity.openCategoryListIfReady();
    }
}
