// Stand-in for the app services' report encoder: a report's fields as UTF-8 JSON.
package reporting;

import encoders.StreamEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import reports.Report;

public final class ReportEncoding {
    public static final StreamEncoder ENCODER =
        (value, out) -> out.write(new JSONObject(((Report) value).fields).toString().getBytes(StandardCharsets.UTF_8));
}
