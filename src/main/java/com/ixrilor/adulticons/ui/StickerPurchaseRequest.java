/*
 * Billing request that, when run with the service object, hands it the stored product along with
 * null and a value from the helper of the fragment's checkout.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.aa;
import b.a.a.a.an;
import b.a.a.a.cq;

class StickerPurchaseRequest extends an {
    final JAYStickerListFragment fragment;
    final cq product;

    StickerPurchaseRequest(JAYStickerListFragment fragment, cq product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void a(aa billingService) {
        billingService.a(product, null, fragment.getCheckout().getHelper().c());
    }
}
