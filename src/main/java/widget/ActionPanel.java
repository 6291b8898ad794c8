// The gateway SDK's action panel: a click runs its action.
package widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ActionPanel extends FrameLayout {
    public ActionPanel(Context context) {
        super(context);
        setOnClickListener(new com.cashfree.pg.core.api.ui.dialog.PaymentClickListener(2, this));
    }

    public abstract void onAction();
}
