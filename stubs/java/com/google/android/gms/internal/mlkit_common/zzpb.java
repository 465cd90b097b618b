// Stand-in for an ML Kit common internal under its obfuscated name (not served); only the member TaskRunner calls.
package com.google.android.gms.internal.mlkit_common;

public final class zzpb {
    public static void zza() {
    }
}
