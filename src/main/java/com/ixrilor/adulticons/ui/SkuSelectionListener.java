/*
 * Implemented by the activity that hosts SkusFragment; called when an all or alldisc product shows
 * as purchased.
 */
package com.ixrilor.adulticons.ui;

public interface SkuSelectionListener {
    public void onAllPurchased(SkuItem item);
}
