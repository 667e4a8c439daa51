package com.ixrilor.adulticons.ui;

class StickerListHolderF {
    final JAYStickerListFragment fragment;

    StickerListHolderF(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }
}
