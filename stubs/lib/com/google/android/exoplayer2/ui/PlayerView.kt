/* Stand-in for ExoPlayer 2.11's PlayerView (see SimpleExoPlayer): a framework VideoView that plays its player's source. */
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {

    var player: SimpleExoPlayer? = null
        set(value) {
            field?.view = null
            field = value
            value?.view = this
        }
}
