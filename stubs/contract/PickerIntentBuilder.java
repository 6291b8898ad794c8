// Stand-in for the activity result library's single photo picker contract: the system photo picker's intent.
package contract;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import activityresult.ActivityResultRequest;

public class PickerIntentBuilder {

    /** Images only. */
    public static final class ImageOnly {
        public static final ImageOnly INSTANCE = new ImageOnly();
    }

    public Intent createIntent(Activity activity, ActivityResultRequest request) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        if (request.mediaType == ImageOnly.INSTANCE) intent.setType("image/*");
        return intent;
    }
}
