// Stand-in for the activity-result photo picker contract: the system media picker intent limited to the request's type.
package contracts;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import result.ActivityResultRequest;

public final class PickerIntentBuilder {

    /** The media type the picker is limited to; INSTANCE is video only. */
    public static final class ImageSource {
        public static final ImageSource INSTANCE = new ImageSource();
        public final String mimeType = "video/*";
    }

    public Intent createIntent(Context context, ActivityResultRequest request) {
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(((ImageSource) request.mediaType).mimeType);
    }
}
