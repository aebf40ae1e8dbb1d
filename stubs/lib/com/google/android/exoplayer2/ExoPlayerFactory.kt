/* Stand-in for ExoPlayer 2.11's player factory (see SimpleExoPlayer). */
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context, trackSelector: DefaultTrackSelector): SimpleExoPlayer = SimpleExoPlayer()
}
