/*
 * Event object that holds one sticker list fragment.
 */
package com.ixrilor.adulticons.ui;

class HideProgressEvent {
    final JAYStickerListFragment fragment;

    HideProgressEvent(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }
}
