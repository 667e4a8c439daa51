package com.ixrilor.adulticons.ui;

import android.widget.Toast;

class StickerConsumeCallback extends StickerListCallback<Object> {
    final JAYStickerListFragment fragment2;

    StickerConsumeCallback(JAYStickerListFragment fragment) {
        super(fragment);
        fragment2 = fragment;
    }

    @Override
    public void a(Object purchase) {
        consumeAndNotify();
    }

    private void consumeAndNotify() {
        fragment2.getCheckout().getSession().b().a(new InventoryCheckListener(fragment2));
        Toast.makeText(fragment2.activity, com.ixrilor.uae.naughtify.R.string.msg_item_consumed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int errorCode, Exception e) {
        if (errorCode == 8) {
            consumeAndNotify();
        } else {
            super.a(errorCode, e);
        }
    }

}
