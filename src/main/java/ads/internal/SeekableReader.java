/*
 * Abstract base for a reader that seeks within packet data; subclasses supply seekToPosition and
 * getDurationUs, while the base holds shared timing and position state and a PacketBuffer. reset
 * clears the per-seek timing, and a full reset also replaces the pending HeaderData and rewinds
 * the byte offset.
 */
package ads.internal;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class SeekableReader {
    public int timescale;

    /**
     * A false result tells the nullness checker that the header argument's format is non-null.
     */
    @EnsuresNonNullIf(expression = {"#3.format"}, result = false)
    public abstract boolean seekToPosition(PacketData packet, long position, media.HeaderData header) throws IOException;

    public boolean seeking;
    public SampleOutput dataSource;

    public final long convertTimeToTimescale(long timeUs) {
        // Multiplies before dividing so small values keep precision, e.g. timescale 90000 and
        // 1,000,000 µs give 90000.
        return (timeUs * this.timescale) / 1000000;
    }

    public long durationUs;

    public abstract long getDurationUs(PacketData packet);

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public OutputTarget extractorOutput;
    public media.HeaderData pendingResult = new media.HeaderData();
    public long lastPositionUs;
    public long pendingUs;
    public boolean released;
    public long offsetBytes;
    public int state;
    public ResultSink clock;

    public final PacketBuffer tracker = new PacketBuffer();

    public void reset(boolean resetHeaders) {
        // A full reset sets state to 0; a partial one sets state to 1 and keeps the existing
        // header and offset.
        if (resetHeaders) {
            this.pendingResult = new media.HeaderData();
            this.offsetBytes = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        // Both paths set lastPositionUs to -1 and durationUs to 0.
        this.lastPositionUs = -1L;
        this.durationUs = 0L;
    }
}
