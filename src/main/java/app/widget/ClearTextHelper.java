package app.widget;

import android.view.View;
import android.widget.EditText;

import app.checkout.dialog.FocusListener;
import app.checkout.dialog.SelectionClickListener;

/** Clear-text end icon of an input field: shown while the field has focus and text, a click clears it. */
public class ClearTextHelper {
    public final EditText editText;
    public final View icon;

    public ClearTextHelper(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new SelectionClickListener(2, this));
        editText.setOnFocusChangeListener(new FocusListener(1, this));
        setIconVisible(shouldShowIcon());
    }

    public boolean shouldShowIcon() {
        return editText.hasFocus() && editText.length() > 0;
    }

    public void setIconVisible(boolean visible) {
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onTextCleared() {
        setIconVisible(shouldShowIcon());
    }
}
