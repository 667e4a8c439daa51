/*
 * Contract for a callback that receives one string naming an action to handle.
 */
package com.ixrilor.adulticons.ui;

public interface ActionListener {

    public void onAction(String string);
}
