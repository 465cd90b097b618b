// Stand-in for Cloud Firestore's DocumentReference over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data;
        synchronized (firestore.documents) {
            Map<String, Object> stored = firestore.documents.get(path);
            data = stored == null ? null : new LinkedHashMap<>(stored);
        }
        return Tasks.forResult(new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), data));
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields;
        try {
            fields = toMap(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object " + data, e);
        }
        synchronized (firestore.documents) {
            firestore.documents.put(path, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }

    private static Map<String, Object> toMap(Object data) throws ReflectiveOperationException {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            // Keys are turned into strings here, whereas Firestore rejects maps with non-string
            // keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) fields.put(String.valueOf(e.getKey()), e.getValue());
            return fields;
        }
        // Only public getters are read, and values are stored unconverted; Firestore's mapper also
        // reads public fields and converts nested objects.
        for (Method m : data.getClass().getMethods()) {
            String name = m.getName();
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
            String field;
            if (name.startsWith("get") && name.length() > 3) field = name.substring(3);
            else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) field = name.substring(2);
            else continue;
            fields.put(Character.toLowerCase(field.charAt(0)) + field.substring(1), m.invoke(data));
        }
        return fields;
    }
}
