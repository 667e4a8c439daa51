package com.ixrilor.adulticons.callbacks;

/**
 * A host that handles the flags that its dialogs send.
 */
public interface ActivityCallback {
    void handleFlag(String flag);
}
