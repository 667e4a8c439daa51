package com.ixrilor.adulticons.ui;

class StickerListDelayedTask implements Runnable {
    final StickerListUpdateTask owner;

    StickerListDelayedTask(StickerListUpdateTask owner) {
        this.owner = owner;
    }

    public void run() {
        // Mirrors the update task: revert undoes apply, then finish closes begin.
        owner.fragment.revertUpdate();
        owner.fragment.finishUpdate();
    }
}
