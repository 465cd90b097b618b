// Stand-in for Firestore's Timestamp (not served); TaskRunnable only constructs it.
package time;

import java.util.Date;

public class WriteTime {
    public WriteTime(Date date) {
    }
}
