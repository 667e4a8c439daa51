/*
 * Event wrapper that holds a single sticker list fragment.
 */
package com.ixrilor.adulticons.ui;

class ShowProgressEvent {
    final JAYStickerListFragment fragment;

    ShowProgressEvent(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }
}
