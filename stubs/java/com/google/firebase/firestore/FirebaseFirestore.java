// Stand-in for Cloud Firestore: documents live in this process's memory, keyed by path, so set/get/delete round-trip.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        String[] segments = path.split("/", -1);
        for (String s : segments) {
            if (s.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException(collection
                    ? "Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + segments.length
                    : "Invalid document reference. Document references must have an even number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }
}
