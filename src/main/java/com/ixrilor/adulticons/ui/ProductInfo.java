package com.ixrilor.adulticons.ui;

class ProductInfo {
    final JAYStickerListFragment fragment;

    public final String productId;
    public final String title;
    public final String price;

    public ProductInfo(JAYStickerListFragment fragment, String productId, String title, String price) {
        this.fragment = fragment;
        this.productId = productId;
        this.title = title;
        this.price = price;
    }
}
