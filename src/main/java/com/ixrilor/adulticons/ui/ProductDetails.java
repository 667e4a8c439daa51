/*
 * Immutable value object holding three display strings, categoryPrice, allPrice and categoryName,
 * plus a sticker list fragment; every field is set once in the constructor.
 */
package com.ixrilor.adulticons.ui;

class ProductDetails {
    final JAYStickerListFragment fragment;

    public final String categoryPrice;
    public final String allPrice;
    public final String categoryName;

    public ProductDetails(JAYStickerListFragment fragment, String categoryPrice, String allPrice, String categoryName) {
        this.fragment = fragment;
        this.categoryPrice = categoryPrice;
        this.allPrice = allPrice;
        this.categoryName = categoryName;
    }
}
