// The text field's password toggle end icon: a click shows or hides the password.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.checkout.paymode.ActionClickListener;

public final class PasswordToggleDelegate {
    public final EditText editText;
    public final View toggle;

    public PasswordToggleDelegate(EditText editText, View toggle) {
        this.editText = editText;
        this.toggle = toggle;
        toggle.setOnClickListener(new ActionClickListener(2, this));
        refreshState();
    }

    /** The toggle is activated while the password shows. */
    public void refreshState() {
        toggle.setActivated(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
