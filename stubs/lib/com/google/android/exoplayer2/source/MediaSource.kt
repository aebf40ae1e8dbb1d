/* Stand-in for ExoPlayer 2.11's media sources (see SimpleExoPlayer): a source is the uri that the player plays. */
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

open class MediaSource internal constructor(val uri: Uri)

class ProgressiveMediaSource private constructor(uri: Uri) : MediaSource(uri) {

    class Factory(private val dataSourceFactory: DefaultDataSourceFactory) {
        fun createMediaSource(uri: Uri): ProgressiveMediaSource = ProgressiveMediaSource(uri)
    }
}
