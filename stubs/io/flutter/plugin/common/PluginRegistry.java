// Stand-in for the engine's activity-result hooks: a plugin implementing one is handed the host activity's results.
package io.flutter.plugin.common;

import android.content.Intent;

public final class PluginRegistry {

    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
