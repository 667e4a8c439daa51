/*
 * Pairs a product with the purchaseData string of its PURCHASED record, as InventoryCheckListener
 * builds it; isPurchased is true exactly when that string is not null.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.cq;

public class PurchasedItem {
    final cq product;
    final String purchaseData;

    private PurchasedItem(cq product, String purchaseData) {
        this.product = product;
        this.purchaseData = purchaseData;
    }

    public static PurchasedItem create(cq product, String purchaseData) {
        return new PurchasedItem(product, purchaseData);
    }

    boolean isPurchased() {
        return purchaseData != null;
    }
}
