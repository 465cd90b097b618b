// Stand-in for Firestore's internal LocalStore (not served); only the members TaskRunnable uses.
package local;

public class LocalDataStore {
    public TargetIdGenerator targetIdGenerator;
    public Database database;
    public TargetCache targetCache;

    public static class TargetIdGenerator {
        public int a;
    }

    public static class Database {
        public SequenceTracker sequenceTracker() {
            throw new UnsupportedOperationException("stand-in");
        }

        public Object runTransaction(String action, Object operation) {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public static class SequenceTracker {
        public long currentSequence() {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public static class TargetCache {
        /**
         * Stores nothing here, while Firestore's target cache keeps the added target record.
         */
        public void addTarget(TargetRecord record) {
        }
    }
}
