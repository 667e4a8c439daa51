package com.ixrilor.adulticons.ui;

class ProductDetails {
    final JAYStickerListFragment fragment;

    public final String productId;
    public final String title;
    public final String price;

    public ProductDetails(JAYStickerListFragment fragment, String productId, String title, String price) {
        this.fragment = fragment;
        this.productId = productId;
        this.title = title;
        this.price = price;
    }
}
