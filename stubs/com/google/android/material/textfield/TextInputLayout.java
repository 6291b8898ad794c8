// Stand-in for the material text field: a vertical layout around its editor, with an error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public final TextView errorView;
    public CharSequence error;
    public boolean errorEnabled;
    public int boxStrokeColor;
    public ColorStateList hintTextColor;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
        super.addView(errorView, -1, new LayoutParams(-1, -2));
    }

    // The editor goes above the error line.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any child goes above the error line; the material layout frames only an EditText and
        // rejects a second one.
        super.addView(child, child == errorView ? index : indexOfChild(errorView), params);
    }

    public void setError(CharSequence text) {
        error = text == null || text.length() == 0 ? null : text;
        if (error != null) errorEnabled = true;
        update();
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) error = null;
        update();
    }

    void update() {
        errorView.setText(error);
        errorView.setVisibility(errorEnabled && error != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stored here, unlike the material layout, which redraws its box outline.
     */
    public void setBoxStrokeColor(int color) {
        boxStrokeColor = color;
    }

    public void setHintTextColor(ColorStateList colors) {
        hintTextColor = colors;
    }
}
