/*
 * A product paired with the purchase data of its PURCHASED record, used as one row of the SKU
 * list. isPurchased is true when that data is not null, and getDisplayName trims a bracketed
 * suffix from the product's e field for display.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.cq;

public class SkuItem {
    final cq product;
    final String purchaseData;

    private SkuItem(cq product, String purchaseData) {
        this.product = product;
        this.purchaseData = purchaseData;
    }

    public static SkuItem create(cq product, String purchaseData) {
        return new SkuItem(product, purchaseData);
    }

    static String getDisplayName(cq product) {
        String title = product.e;
        String result = null;
        // The title is cut at the first '(' and one space before it is dropped: "Pack (App)" and
        // "Pack(App)" both give "Pack".
        int ix = title.indexOf("(");
        // A '(' at index 0, or no '(' at all (indexOf gives -1), leaves the title unchanged.
        if (ix > 0) {
            char lastChar = title.charAt(ix - 1);
            if (lastChar == ' ') {
                result = title.substring(0, ix - 1);
            } else {
                result = title.substring(0, ix);
            }
        } else {
            result = title;
        }
        return result;
    }

    boolean isPurchased() {
        return purchaseData != null;
    }
}
