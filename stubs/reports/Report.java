// Stand-in for the app services' crash report: named fields.
package reports;

import java.util.Map;

public final class Report {
    public final Map<String, Object> fields;

    public Report(Map<String, Object> fields) {
        this.fields = fields;
    }
}
