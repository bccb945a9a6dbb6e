/*
 * Holds a period's uid and duration; durationUs starts at TIME_UNSET until it is set.
 */
package ads.internal;

public final class PeriodInfo {
    public static final long TIME_UNSET = -9223372036854775807L;
    public Object uid;
    public long durationUs = TIME_UNSET;
}
