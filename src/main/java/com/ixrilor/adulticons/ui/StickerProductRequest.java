package com.ixrilor.adulticons.ui;

import b.a.a.a.aa;
import b.a.a.a.an;
import b.a.a.a.cq;

class StickerProductRequest extends an {
    final JAYStickerListFragment fragment;
    final cq product;

    StickerProductRequest(JAYStickerListFragment fragment, cq product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void a(aa inAppBillingStickerListHelper) {
        // The helper's c() value is read when the request runs, not when it is built.
        inAppBillingStickerListHelper.a(product, null, fragment.getCheckout().getHelper().c());
    }
}
