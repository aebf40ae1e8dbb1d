/*
 * A media clock whose position advances with real elapsed time while started, scaled by the
 * playback speed. positionUs and referenceTimeMs form an anchor: the reported position is the
 * anchor position plus the time elapsed since the anchor.
 */
package media.timing;

import playback.PlaybackParameters;
import playback.TimeUtil;

public final class StandaloneMediaClock implements MediaClock {
    public final ClockSource clock;
    public PlaybackParameters playbackParameters;
    public long positionUs;
    public long referenceTimeMs;
    public boolean started;

    public StandaloneMediaClock() {
        ClockSource clockSource = ClockSource.DEFAULT;
        this.playbackParameters = PlaybackParameters.DEFAULT;
        this.clock = clockSource;
    }

    /**
     * While started, the reference time moves to now, so elapsed time counts again from the new
     * position; while stopped, only the position is stored.
     */
    public final void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        if (this.started) {
            this.referenceTimeMs = this.clock.elapsedRealtimeMillis();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long positionUs = this.positionUs;
        if (!this.started) {
            return positionUs;
        }
        long elapsedMs = this.clock.elapsedRealtimeMillis() - this.referenceTimeMs;
        PlaybackParameters playbackParameters = this.playbackParameters;
        // At speed 1, elapsed ms go through TimeUtil.msToUs; at any other speed they are
        // multiplied by the parameters' scaledUsPerMs.
        return positionUs + (playbackParameters.speed == 1.0f ? TimeUtil.msToUs(elapsedMs) : playbackParameters.scaledUsPerMs * elapsedMs);
    }

    @Override
    public final PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
        // Re-anchoring at the current position first keeps time already run at the old speed from
        // being rescaled by the new speed.
        if (this.started) {
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
        return playbackParameters;
    }
}
