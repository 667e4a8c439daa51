// Replacement for the dialog library's builder: a dialog holding a custom view and one button.
package eu.inmite.android.lib.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class a_2 {
    private final Context context;
    private View view;
    private CharSequence buttonText;
    private View.OnClickListener buttonListener;

    a_2(Context context) {
        this.context = context;
    }

    public a_2 a(View view) {
        this.view = view;
        return this;
    }

    /** The negative button. */
    public a_2 a(CharSequence text, View.OnClickListener listener) {
        buttonText = text;
        buttonListener = listener;
        return this;
    }

    /**
     * Unlike the dialog library, which builds its own styled dialog layout, this stub only stacks
     * the view above one plain button in an unstyled Dialog.
     */
    Dialog create() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (view != null) {
            content.addView(view);
        }
        if (buttonText != null) {
            Button button = new Button(context);
            button.setText(buttonText);
            button.setOnClickListener(buttonListener);
            content.addView(button);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        return dialog;
    }
}
