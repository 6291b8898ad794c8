// Stand-in for the app services' default (empty) report.
package reporting;

import java.util.Collections;
import reports.Report;

public final class ReportDefaults {
    public static final Report DEFAULT = new Report(Collections.emptyMap());
}
