// Stand-in for Firebase Messaging's internal intent handler (not served); only the member TaskRunnable calls.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
