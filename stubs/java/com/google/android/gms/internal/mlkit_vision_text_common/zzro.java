// Stand-in for ML Kit's internal text-recognition logging helper (not public / not served under this name); only the members ServiceFactory uses.
package com.google.android.gms.internal.mlkit_vision_text_common;

public class zzro {
    public static Object zzb(Object language) { throw new UnsupportedOperationException("stand-in"); }
}
