/*
 * Adds nothing to EntranceInventoryListener except keeping its own reference to the activity it
 * also passes to super.
 */
package com.ixrilor.adulticons.ui;

class DefaultEntranceInventoryListener extends EntranceInventoryListener {
    final JAYEntranceActivity activity;

    DefaultEntranceInventoryListener(JAYEntranceActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
