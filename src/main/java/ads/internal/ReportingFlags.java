package ads.internal;

/** How events are reported; read before each report. */
public final class ReportingFlags {
    public static int mode;
}
