/* Stand-in for ExoPlayer 2.11's track selector (see SimpleExoPlayer): the VideoView plays the file's own tracks. */
package com.google.android.exoplayer2.trackselection

class DefaultTrackSelector
