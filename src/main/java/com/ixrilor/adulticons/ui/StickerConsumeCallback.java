/*
 * Result callback for consuming a purchase in the sticker list fragment. Success, or error code 8,
 * starts a new inventory check through InventoryCheckListener and shows the item-consumed toast;
 * any other error goes to StickerListCallback's handler.
 */
package com.ixrilor.adulticons.ui;

import android.widget.Toast;

class StickerConsumeCallback extends StickerListCallback<Object> {

    StickerConsumeCallback(JAYStickerListFragment fragment) {
        super(fragment);
    }

    @Override
    public void a(Object purchase) {
        consumeAndNotify();
    }

    private void consumeAndNotify() {
        fragment.getCheckout().getSession().b().a(new InventoryCheckListener(fragment));
        Toast.makeText(fragment.activity, com.ixrilor.uae.naughtify.R.string.msg_item_consumed, Toast.LENGTH_SHORT).show();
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
