/*
 * Billing request that holds a key and a callback. When it is run with the service object, it
 * passes both to that service in a single call.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.aa;
import b.a.a.a.an;
import b.a.a.a.cf;

class StickerConsumeRequest extends an {
    final JAYStickerListFragment fragment;
    final String key;
    final cf callback;

    StickerConsumeRequest(JAYStickerListFragment fragment, String key, cf callback) {
        this.fragment = fragment;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void a(aa billingService) {
        billingService.c(key, callback);
    }
}
