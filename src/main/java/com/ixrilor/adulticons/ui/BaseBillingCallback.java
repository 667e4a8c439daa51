/*
 * Shared base for result callbacks tied to SkusFragment; it holds the fragment and gives the
 * two-argument a an empty body.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.cf;

abstract class BaseBillingCallback<R> implements cf<R> {
    final SkusFragment fragment;

    BaseBillingCallback(SkusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Subclasses that pass an error to super end here, where it is ignored.
     */
    @Override
    public void a(int errorCode, Exception e) {
    }
}
