/*
 * Reads a loaded billing inventory for the sticker list fragment and decides whether the
 * fragment's current category is unlocked, storing the answer in fragment.isFree. It walks the
 * "inapp" products: a purchased all, alldisc or category product sets isFree and asks the flag
 * listener to refresh, while unpurchased ones are handed to the fragment as the category, all or
 * discount product. When no purchase is found, it logs the product list if the inventory looked
 * unsupported or empty, then falls back to purchase flags kept in AppPreferences.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.bi;
import b.a.a.a.bj;
import b.a.a.a.bk;
import b.a.a.a.bt;
import b.a.a.a.bu;
import b.a.a.a.cq;

import com.errorreport.core.ErrorReporter;
import com.ixrilor.adulticons.JAYApplication;
import com.ixrilor.adulticons.util.AppPreferences;

class InventoryCheckListener implements bi {
    final JAYStickerListFragment fragment;

    InventoryCheckListener(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(bk inv) {
        // supportedFlag ends true when the inapp section's b_3 is true; numOfProductsFlag ends
        // true only when that section also lists at least one product.
        boolean supportedFlag = false;
        boolean numOfProductsFlag = false;

        bj inapp = inv.a("inapp");
        if (inapp.b_3) {
            if (inapp.a().size() > 0) {
                for (cq product : inapp.a()) {
                    bt purchase = inapp.a(product, bu.PURCHASED);
                    // A product with no PURCHASED record gets null purchaseData, so its
                    // isPurchased() is false.
                    PurchasedItem sticker = PurchasedItem.create(product, purchase != null ? purchase.g : null);

                    boolean isAll = sticker.product.b_3.equals("com.sampledev.uae.naughtify.all");
                    boolean isDisc = sticker.product.b_3.equals("com.sampledev.uae.naughtify.alldisc");
                    // The category name is matched as a suffix, e.g. for the name "food" any
                    // product id ending in "food" counts as the desired category.
                    boolean isDesiredCategory = sticker.product.b_3.endsWith(fragment.getCategoryNameValue());

                    //attempt to restore premium products
                    if (isAll || isDisc || isDesiredCategory) {
                        // purchase cannot be null here, because isPurchased() needs the
                        // purchaseData that was taken from it.
                        if (sticker.isPurchased() && purchase.e.equals(bu.PURCHASED)) {
                            // The argument is true for the all or alldisc ids and false for a
                            // category product.
                            fragment.getFlagListener().onRefreshNeeded(isAll || isDisc);
                            fragment.isFree = true;
                            supportedFlag = true;
                            numOfProductsFlag = true;
                            // The loop stops at the first purchased match, so the product setters
                            // are not called for any entries after it.
                            break;
                        } else if (isDesiredCategory) {
                            fragment.setCategoryProduct(sticker);
                        } else if (isAll) {
                            fragment.setAllProduct(sticker);
                        } else {
                            fragment.setAllDiscountProduct(sticker);
                        }
                    }

                }
                // This is reached after the loop even when it broke, so both flags end true
                // whenever the product list is non-empty.
                supportedFlag = true;
                numOfProductsFlag = true;
            } else {
                supportedFlag = true;
            }
        }
        // isFree is a Boolean that may still be null; giving it false here lets the unboxing check
        // below run.
        if (fragment.isFree == null) {
            fragment.isFree = false;
        }

        if (!fragment.isFree) {
            // The dump is logged only when billing looked unsupported or the list was empty; for
            // an empty list the loop adds nothing to the builder.
            if (!supportedFlag || !numOfProductsFlag) {
                StringBuilder builder = new StringBuilder();
                for (cq product : inapp.a()) {
                    // Each line joins the product's f, b_3, e, c and a fields, separated by
                    // spaces.
                    builder.append(product.f + " " + product.b_3 + " " + product.e + " " + product.c + " " + product.a);
                    builder.append("\n");
                }
                ErrorReporter.log("supportedFlag=" + supportedFlag + " numOfProductsFlag=" + numOfProductsFlag + " builder says " + builder.toString());
            }

            // fall back to purchases stored in the preferences
            if (AppPreferences.getInstance().getBoolean("com.sampledev.uae.naughtify.all", false)) {
                fragment.isFree = true;
            } else if (AppPreferences.getInstance().getBoolean("com.sampledev.uae.naughtify.alldisc", false)) {
                fragment.isFree = true;
            } else {
                // A category name with no entry in the application's map gives a null productId
                // here.
                String productId = JAYApplication.getInstance().getCategoryProductIds().get(fragment.getCategoryNameValue());
                if (AppPreferences.getInstance().getBoolean(productId, false)) {
                    fragment.isFree = true;
                }
            }

        }
    }

}
