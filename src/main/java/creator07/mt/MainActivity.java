package creator07.mt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.plugin.common.BinaryMessenger;

/** The launcher activity: hosts the engine stand-in and attaches the plugins whose channel handlers the app holds. */
public class MainActivity extends Activity {

    public final BinaryMessenger messenger = new BinaryMessenger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
