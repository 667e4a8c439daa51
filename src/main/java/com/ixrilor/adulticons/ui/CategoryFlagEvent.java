/*
 * Event wrapper that holds a reference to one sticker list fragment.
 */
package com.ixrilor.adulticons.ui;

class CategoryFlagEvent {
    final JAYStickerListFragment fragment;

    CategoryFlagEvent(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }
}
