/*
 * Stand-in for ExoPlayer 2.11 (no registry serves it): only the members that the video preview calls. The player hands
 * its prepared source to the PlayerView it is shown in, a framework VideoView, which plays it.
 */
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView

class SimpleExoPlayer internal constructor() {

    internal var view: PlayerView? = null
        set(value) {
            field = value
            source?.let { value?.setVideoURI(it.uri) }
            play()
        }

    private var source: MediaSource? = null

    var playWhenReady: Boolean = false
        set(value) {
            field = value
            if (value) play() else view?.pause()
        }

    fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        source = mediaSource
        view?.setVideoURI(mediaSource.uri)
        play()
    }

    private fun play() {
        val shown = view ?: return
        if (source != null && playWhenReady) shown.start()
    }

    fun release() {
        view?.stopPlayback()
        source = null
    }
}
