package com.ixrilor.adulticons.callback;

/**
 * Runs the action registered under a name.
 */
public interface ActivityCallback {
    void performAction(String action);
}
