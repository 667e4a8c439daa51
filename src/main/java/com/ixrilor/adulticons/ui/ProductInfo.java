/*
 * Immutable value object holding the discountPrice, categoryPrice and categoryName strings plus a
 * sticker list fragment; every field is set once in the constructor.
 */
package com.ixrilor.adulticons.ui;

class ProductInfo {
    final JAYStickerListFragment fragment;

    public final String discountPrice;
    public final String categoryPrice;
    public final String categoryName;

    public ProductInfo(JAYStickerListFragment fragment, String discountPrice, String categoryPrice, String categoryName) {
        this.fragment = fragment;
        this.discountPrice = discountPrice;
        this.categoryPrice = categoryPrice;
        this.categoryName = categoryName;
    }
}
