// Replacement for the dialog library's simple dialog: subclasses fill the builder in a(a_2).
package eu.inmite.android.lib.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

public class SimpleDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return a(new a_2(getActivity())).create();
    }

    public a_2 a(a_2 builder) {
        return builder;
    }

    /** The listener of the dialog's buttons: the target fragment or the activity, if either is one. */
    public g g() {
        Fragment target = getTargetFragment();
        if (target instanceof g) {
            return (g) target;
        }
        return getActivity() instanceof g ? (g) getActivity() : null;
    }
}
