// Stand-in for the activity result library's multiple photo picker contract.
package contract;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import activityresult.ActivityResultRequest;

public final class MultiPickerIntentBuilder extends PickerIntentBuilder {
    @Override
    public Intent createIntent(Activity activity, ActivityResultRequest request) {
        return super.createIntent(activity, request).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit());
    }
}
