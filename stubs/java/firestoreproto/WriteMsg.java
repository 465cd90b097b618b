// Stand-in for Firestore's protobuf Write (not served); only the members SignInAdapter uses.
package firestoreproto;

import java.util.List;

/**
 * Every method throws UnsupportedOperationException in this stub, unlike Firestore's generated
 * Write, which returns values.
 */
public class WriteMsg {
    public Transform transform;

    public boolean hasTransform() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean hasUpdate() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Builder newBuilder(WriteMsg prototype) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Transform {
        public List<Object> fieldTransformsList;
    }

    public interface Builder {
        void addUpdateTransforms(Object transform);

        Object build();
    }
}
