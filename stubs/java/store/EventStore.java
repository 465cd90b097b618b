// Stand-in for DataTransport's SQLiteEventStore (not served); only the members ListenerDispatcher uses.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public Clock clock;
    public Config config;

    /**
     * Throws in this stub, unlike SQLiteEventStore, which returns its open database.
     */
    public SQLiteDatabase database() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Object runInTransaction(Object function) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Object tryWithCursor(Cursor cursor, Object function) {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Clock {
        long time();
    }

    public static class Config {
        public long cleanupAge;
    }
}
