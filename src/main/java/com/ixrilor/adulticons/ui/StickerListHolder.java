package com.ixrilor.adulticons.ui;

class StickerListHolder {
    final JAYStickerListFragment fragment;

    StickerListHolder(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }
}
