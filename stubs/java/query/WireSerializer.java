// Stand-in for Firestore's internal RemoteSerializer (not served); only the members SignInAdapter uses.
package query;

import firestoreproto.WriteMsg;
import model.DocumentState;
import model.SegmentPath;
import mutations.MutationModel;

/**
 * Every method in this stub throws, unlike Firestore's RemoteSerializer, which performs these
 * encode and decode conversions.
 */
public class WireSerializer {
    public Object databaseId;

    public Object decodeKey(String name) {
        throw new UnsupportedOperationException("stand-in");
    }

    public String encodeKey(Object key) {
        throw new UnsupportedOperationException("stand-in");
    }

    public MutationModel decodeMutation(WriteMsg write) {
        throw new UnsupportedOperationException("stand-in");
    }

    public WriteMsg encodeMutation(MutationModel mutation) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Object encodeQueryTarget(TargetSpec target) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static DocumentState.Version decodeVersion(Object timestamp) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Object encodeTimestamp(Object timestamp) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static String encodeResourceName(Object databaseId, SegmentPath path) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static SegmentPath decodeResourceName(String name) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static SegmentPath extractLocalPath(SegmentPath resourceName) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static FilterBase decodeFilter(Object filter) {
        throw new UnsupportedOperationException("stand-in");
    }
}
