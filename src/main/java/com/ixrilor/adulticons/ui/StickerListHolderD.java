package com.ixrilor.adulticons.ui;

class StickerListHolderD {
    final JAYStickerListFragment fragment;

    StickerListHolderD(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }
}
