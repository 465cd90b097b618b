// Stand-in for Cloud Firestore's CollectionReference over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(path + "/" + documentPath, false));
    }

    /**
     * Documents come back in the order they were stored, unlike Firestore, which orders query
     * results by document ID.
     */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
                String key = e.getKey();
                int slash = key.lastIndexOf('/');
                if (key.substring(0, slash).equals(path)) {
                    found.add(new DocumentSnapshot(key.substring(slash + 1), new LinkedHashMap<>(e.getValue())));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
