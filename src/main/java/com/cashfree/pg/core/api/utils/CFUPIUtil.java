package com.cashfree.pg.core.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** The UPI apps installed on the device: those that answer a upi://pay intent. */
public final class CFUPIUtil {

    public interface UPIAppsCallback {
        void onUPIApps(ArrayList<CFUPIApp> apps);
    }

    /** Asks the package manager; callers run this off the UI thread. */
    public static void getUpiApps(Context context, UPIAppsCallback callback) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String label = String.valueOf(info.loadLabel(pm));
            // Base64 output is plain ASCII, so building the String with the default charset keeps
            // the text intact.
            apps.add(new CFUPIApp(info.activityInfo.packageName, new String(encodeIcon(info.loadIcon(pm))), label));
        }
        // When no app matches, the callback still runs, with an empty list.
        callback.onUPIApps(apps);
    }

    /** The drawable as a Base64 (no wrap) PNG. */
    public static byte[] encodeIcon(Drawable drawable) {
        // A drawable with no intrinsic size reports -1, so each side is clamped to at least 1. A
        // colour drawable, for example, becomes a 1x1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encode(out.toByteArray(), Base64.NO_WRAP);
    }
}
