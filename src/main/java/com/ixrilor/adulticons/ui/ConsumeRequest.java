/*
 * Request object that, when run with the billing service, calls its c method with the stored
 * productId and callback.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.cf;

class ConsumeRequest extends b.a.a.a.an {
    final SkusFragment fragment;
    final String productId;
    final cf callback;

    /**
     * SkusFragment.consumeProduct passes a SkuItem's purchaseData here, so productId holds that
     * string rather than a product field.
     */
    ConsumeRequest(SkusFragment fragment, String productId, cf callback) {
        this.fragment = fragment;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void a(b.a.a.a.aa billingService) {
        billingService.c(productId, callback);
    }
}
