/* Stand-in for ExoPlayer 2.11's Util (see SimpleExoPlayer): the user agent that its data sources send. */
package com.google.android.exoplayer2.util

import android.content.Context
import android.os.Build

object Util {
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String): String =
        "$applicationName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.11"
}
