// Replacement for the dialog library's button listener.
package eu.inmite.android.lib.dialogs;

public interface g {
    /** The negative button was clicked. */
    void a(int requestCode);
}
