// Stand-in for Crashlytics' internal CrashlyticsReportWithSessionId (not served); only the members ListenerDispatcher reads.
package alerts;

import java.io.File;

public class ReportResult {
    public String sessionId;
    public File file;
}
