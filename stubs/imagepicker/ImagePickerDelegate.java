// Stand-in for the image picker plugin's delegate: launches the capture or picker activity and answers the pending call
// with the picked file paths when the host activity hands back the result.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

public final class ImagePickerDelegate {

    public static final class DelegateContext {
        public final Activity activity;

        public DelegateContext(Activity activity) {
            this.activity = activity;
        }
    }

    /** The same activity as DelegateContext, under the image calls' name. */
    public static final class ActivityPermissionManager {
        public final Activity activity;

        public ActivityPermissionManager(Activity activity) {
            this.activity = activity;
        }
    }

    /** Told the file path of a picked or taken image. */
    public interface OnPathReadyListener {
        void c(String path);
    }

    public final Activity activity;
    public final Object permissionHelper;
    public final Object permissionManager;
    private File cameraFile;
    /** 1 rear, 2 front. */
    public int cameraDevice = 1;
    private PickerOptions.PickerRequest pendingRequest;
    private PickerResult pending;

    public ImagePickerDelegate(Activity activity) {
        this.activity = activity;
        this.permissionHelper = new DelegateContext(activity);
        this.permissionManager = new ActivityPermissionManager(activity);
    }

    public synchronized boolean setPendingCall(PickerOptions.SelectionOptions options, PickerOptions.PickerRequest request, PickerResult result) {
        if (pending != null) return false;
        pending = result;
        pendingRequest = request;
        return true;
    }

    public static void finishWithActiveCallError(PickerResult result) {
        result.error(new PickerOptions.PickerError("already_active", "Image picker is already active"));
    }

    public boolean needsCameraPermission() {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains("android.permission.CAMERA");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void launchVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (pendingRequest != null && pendingRequest.maxDurationSeconds != null) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, pendingRequest.maxDurationSeconds.intValue());
        }
        if (cameraDevice == 2) intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, 2353);
    }

    /** 2352 gallery video, 2353 captured video. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2352 && requestCode != 2353) return false;
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        try {
            finish(uri == null ? null : Collections.singletonList(copy(uri)), null);
        } catch (Exception e) {
            finish(null, e);
        }
        return true;
    }

    /** 2355 / 2345: the camera permission asked for before taking a video / a picture. */
    public boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != 2355 && requestCode != 2345) return false;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2355) launchVideoCapture();
            else launchCamera();
        } else finish(null, new PickerOptions.PickerError("camera_access_denied", "The user did not allow camera access."));
        return true;
    }

    /** A cancelled pick answers an empty list. */
    private synchronized void finish(Object paths, Exception error) {
        PickerResult result = pending;
        pending = null;
        pendingRequest = null;
        if (result == null) return;
        if (error != null) result.error(error);
        else result.success(paths != null ? paths : Collections.emptyList());
    }

    /** A file path as is; content is copied into the cache directory. */
    private String copy(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        File out = new File(activity.getCacheDir(), "picked_" + System.nanoTime() + "_" + name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getPath();
    }

    public static void finishWithAlreadyActiveError(PickerResult result) {
        finishWithActiveCallError(result);
    }

    /** The camera writes the picture into a new file in the cache directory. */
    public void launchCamera() {
        cameraFile = new File(activity.getCacheDir(), "image_picker_" + System.nanoTime() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        if (cameraDevice == 2) intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, 2343);
    }

    /** A gallery image's path: answers the pending call with it. */
    public void handlePathResult(String path) {
        finish(Collections.singletonList(path), null);
    }

    /** A taken picture's path; its file is the camera's own and is kept as is (nothing is scaled). */
    public void handleImageResult(String path, boolean fromCamera) {
        handlePathResult(path);
    }

    /** 2342 one gallery image, 2346 several, 2343 a taken picture; a single path goes to its path-ready listener. */
    public boolean onImageResult(int requestCode, int resultCode, Intent data, OnPathReadyListener picked, OnPathReadyListener taken) {
        if (requestCode != 2342 && requestCode != 2343 && requestCode != 2346) return false;
        boolean ok = resultCode == Activity.RESULT_OK;
        try {
            if (requestCode == 2343) {
                if (ok) taken.c(cameraFile.getPath());
                else finish(null, null);
            } else if (!ok || data == null) {
                finish(null, null);
            } else if (requestCode == 2342) {
                picked.c(copy(data.getData()));
            } else {
                java.util.ArrayList<String> paths = new java.util.ArrayList<>();
                if (data.getClipData() == null) paths.add(copy(data.getData()));
                else for (int i = 0; i < data.getClipData().getItemCount(); i++) paths.add(copy(data.getClipData().getItemAt(i).getUri()));
                finish(paths, null);
            }
        } catch (Exception e) {
            finish(null, e);
        }
        return true;
    }
}
