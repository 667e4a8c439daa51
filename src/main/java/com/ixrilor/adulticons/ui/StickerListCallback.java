/*
 * Base callback tied to the sticker list fragment; its error handler does nothing, so subclasses
 * supply the remaining methods.
 */
package com.ixrilor.adulticons.ui;

import b.a.a.a.cf;

abstract class StickerListCallback<R> implements cf<R> {
    final JAYStickerListFragment fragment;

    StickerListCallback(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode, Exception ex) {
        // Errors are ignored
    }
}
