/*
 * Holds precompiled patterns for eight literal path segments, each a word followed by a slash.
 * They are built once when the class loads so matching code can reuse them, and the abstract class
 * only groups these constants.
 */
package app.onboarding;

import java.util.regex.Pattern;

public abstract class UrlPatterns {
    public static final Pattern sharePattern = Pattern.compile("share/");
    public static final Pattern openUrlPattern = Pattern.compile("openurl/");
    public static final Pattern openUrl2Pattern = Pattern.compile("openurl2/");
    public static final Pattern openUrlExternallyPattern = Pattern.compile("openurlexternally/");
    public static final Pattern speakPattern = Pattern.compile("speak/");
    public static final Pattern referralUrlPattern = Pattern.compile("referralurl/");
    public static final Pattern youtubePlayerPattern = Pattern.compile("youtubeplayer/");
    public static final Pattern deleteOfflinePattern = Pattern.compile("deleteoffline/");
}
