/*
 * Request object that, when run with the billing service, calls its a method with the stored
 * product, null, and the c() value of the fragment's checkout helper.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.cq;

class PurchaseRequest extends b.a.a.a.an {
    final SkusFragment fragment;
    final cq product;

    PurchaseRequest(SkusFragment fragment, cq product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void a(b.a.a.a.aa billingService) {
        billingService.a(product, null, fragment.getCheckout().getHelper().c());
    }
}
