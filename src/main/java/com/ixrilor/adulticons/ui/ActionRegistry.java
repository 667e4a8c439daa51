/*
 * Maps action names to Runnables and runs the one stored under a given name, so register must be
 * called for a name before performAction uses it.
 */
package com.ixrilor.adulticons.ui;

import java.util.HashMap;

public class ActionRegistry implements com.ixrilor.adulticons.callback.ActivityCallback  {
    private HashMap<String, Runnable> actions;

    public ActionRegistry() {
        actions = new HashMap<>();
    }

    @Override
    public void performAction(String action) {
        // A name that was never registered makes get return null, so run() throws
        // NullPointerException.
        actions.get(action).run();
    }

    public void register(String actionName, Runnable callback) {
        // Registering a name again replaces the Runnable stored earlier.
        actions.put(actionName, callback);
    }
}
