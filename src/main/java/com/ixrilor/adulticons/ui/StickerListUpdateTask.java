package com.ixrilor.adulticons.ui;

class StickerListUpdateTask implements Runnable {
    final JAYStickerListFragment fragment;

    StickerListUpdateTask(JAYStickerListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.beginUpdate();
        fragment.applyUpdate();
        // After 2000 ms the delayed task reverts the update and then finishes it.
        fragment.handler.postDelayed(new StickerListDelayedTask(this), 2000l);
    }
}
