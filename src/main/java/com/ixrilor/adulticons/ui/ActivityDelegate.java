/*
 * Forwards pause, dispose and activity-result calls to the wrapped helper, and caches the session
 * object the helper returns.
 */
package com.ixrilor.adulticons.ui;

import android.content.Intent;

import b.a.a.a.bh;

public class ActivityDelegate {
    private final b.a.a.a.a_2 helper;
    /**
     * Stays null until loadSession runs; each later call replaces it with a new value from the
     * helper.
     */
    private bh session;

    public b.a.a.a.a_2 getHelper() {
        return helper;
    }

    public bh getSession() {
        return session;
    }

    public ActivityDelegate(b.a.a.a.a_2 helper) {
        this.helper = helper;
    }

    public void pause() {
        helper.f();
    }

    public void dispose() {
        helper.a();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        helper.a(requestCode, resultCode, data);
    }

    public void loadSession() {
        session = helper.g();
    }
}
