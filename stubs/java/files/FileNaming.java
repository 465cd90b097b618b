// Stand-in for Crashlytics' internal file-name constants (not served); only the member KindComparator reads.
package files;

public final class FileNaming {
    public static int prefixLength;
}
