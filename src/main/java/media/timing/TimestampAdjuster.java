/*
 * Shifts timestamps so that the first one seen maps to firstSampleTimestampUs, and applies the
 * same offset to every later one. adjustPts first turns 90 kHz PTS values into microseconds.
 * lastAdjustedTimestampUs holds -9223372036854775807 until the first timestamp arrives.
 */
package media.timing;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public volatile long lastAdjustedTimestampUs = -9223372036854775807L;
    public long timestampOffsetUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        setFirstSampleTimestampUs(firstSampleTimestampUs);
    }

    public final synchronized void setFirstSampleTimestampUs(long firstSampleTimestampUs) {
        // Allowed only before any timestamp has been adjusted, which is the condition checkState
        // tests, because the offset is fixed by the first timestamp.
        Assertions.checkState(this.lastAdjustedTimestampUs == -9223372036854775807L);
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public final long adjustTimestampUs(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimeUs = this.lastAdjustedTimestampUs;
        if (lastTimeUs != -9223372036854775807L) {
            this.lastAdjustedTimestampUs = timeUs;
        } else {
            long firstSampleUs = this.firstSampleTimestampUs;
            if (firstSampleUs != Long.MAX_VALUE) {
                // Example: with firstSampleTimestampUs 0 and a first timeUs of 5000000, the offset
                // is -5000000. That sample returns 0, and a later 6000000 returns 1000000. When
                // firstSampleTimestampUs is Long.MAX_VALUE, the offset is not changed.
                this.timestampOffsetUs = firstSampleUs - timeUs;
            }
            synchronized (this) {
                this.lastAdjustedTimestampUs = timeUs;
                notifyAll();
            }
        }
        return timeUs + this.timestampOffsetUs;
    }

    public final long adjustPts(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastAdjustedTimestampUs != -9223372036854775807L) {
            // Pick the 33-bit wraparound of the PTS closest to the last timestamp
            long lastPts = (this.lastAdjustedTimestampUs * 90000) / 1000000;
            // Example: lastPts 8589934000 and pts 100 give wrapBase 8589934592, so ptsAbove,
            // 8589934692, is chosen, since it lies only 692 away.
            long wrapBase = ((4294967296L + lastPts) / 8589934592L) * 8589934592L;
            long ptsBelow = (wrapBase - 8589934592L) + pts;
            long ptsAbove = pts + wrapBase;
            if (Math.abs(ptsBelow - lastPts) < Math.abs(ptsAbove - lastPts)) {
                pts = ptsBelow;
            } else {
                pts = ptsAbove;
            }
        }
        return adjustTimestampUs((pts * 1000000) / 90000);
    }

    public final long getTimestampOffsetUs() {
        return this.firstSampleTimestampUs == Long.MAX_VALUE ? 0 : this.lastAdjustedTimestampUs == -9223372036854775807L ? -9223372036854775807L : this.timestampOffsetUs;
    }
}
