package com.ixrilor.adulticons.ui;

public interface FlagListener {
    /** True when a purchase unlocked everything, so the caller refreshes. */
    void onRefreshNeeded(boolean needsRefresh);
}
