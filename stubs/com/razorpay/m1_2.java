// Stand-in for the second gateway SDK's HTTP GET helper. Nothing is fetched over a network: the system property
// "gateway2.pages" names a local folder, and a URL's last path segment (without its query) names the file answered
// with status 200; a missing file or setting answers 404. The callback runs on the main thread.
package com.razorpay;

import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m1_2 {

    private static final ExecutorService io = Executors.newSingleThreadExecutor();

    public static void b(String url, j_2 callback) {
        io.execute(() -> {
            y0_2 response;
            try {
                String folder = System.getProperty("gateway2.pages");
                String name = Uri.parse(url).getLastPathSegment();
                File file = folder == null || name == null ? null : new File(folder, name);
                response = file != null && file.isFile()
                        ? new y0_2(200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : new y0_2(404, null);
            } catch (Exception e) {
                response = new y0_2(404, null);
            }
            y0_2 done = response;
            new Handler(Looper.getMainLooper()).post(() -> callback.d(done));
        });
    }
}
