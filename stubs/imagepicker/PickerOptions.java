// Stand-in for the image picker plugin's generated channel messages; decode turns a pickVideos call's lists into them.
package imagepicker;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;
import java.util.List;

public final class PickerOptions {

    public interface SourceOptions {}

    public static final class SelectionOptions {}

    /** Encoded 1-based enums, 0 for "not set": source 1 camera, 2 gallery; camera 1 rear, 2 front. */
    public static final class PickerSettings {
        public int source;
        public int camera;
    }

    /** Encoded 1-based enums, 0 for "not set": type 1 camera, 2 gallery; camera 1 rear, 2 front. */
    public static final class SourceSpec {
        public int type;
        public int camera;
    }

    public static final class PickerRequest {
        public Long maxDurationSeconds;
    }

    public static final class GeneralOptions {
        public boolean allowMultiple;
        public boolean usePhotoPicker;
    }

    public static final class PickerError extends FlutterError {
        public PickerError(String code, String message) {
            super(code, message, null);
        }
    }

    /** [[source, camera], [maxDurationSeconds], [allowMultiple, usePhotoPicker]] to the three messages. */
    public static ArrayList<Object> decode(List<?> args) {
        List<?> s = (List<?>) args.get(0), r = (List<?>) args.get(1), g = (List<?>) args.get(2);
        PickerSettings settings = new PickerSettings();
        settings.source = ((Number) s.get(0)).intValue();
        settings.camera = s.get(1) == null ? 0 : ((Number) s.get(1)).intValue();
        PickerRequest request = new PickerRequest();
        request.maxDurationSeconds = r.get(0) == null ? null : ((Number) r.get(0)).longValue();
        GeneralOptions general = new GeneralOptions();
        general.allowMultiple = (Boolean) g.get(0);
        general.usePhotoPicker = (Boolean) g.get(1);
        ArrayList<Object> out = new ArrayList<>();
        out.add(settings);
        out.add(request);
        out.add(general);
        return out;
    }

    /** pickImages: [[type, camera], [maxWidth, maxHeight, quality], [allowMultiple, usePhotoPicker]] to its three messages
     * (images are returned as picked, so the size options are not kept). */
    public static ArrayList<Object> decodeImages(List<?> args) {
        List<?> s = (List<?>) args.get(0), g = (List<?>) args.get(2);
        SourceSpec source = new SourceSpec();
        source.type = ((Number) s.get(0)).intValue();
        source.camera = s.get(1) == null ? 0 : ((Number) s.get(1)).intValue();
        GeneralOptions general = new GeneralOptions();
        general.allowMultiple = (Boolean) g.get(0);
        general.usePhotoPicker = (Boolean) g.get(1);
        ArrayList<Object> out = new ArrayList<>();
        out.add(source);
        out.add(new SelectionOptions());
        out.add(general);
        return out;
    }
}
