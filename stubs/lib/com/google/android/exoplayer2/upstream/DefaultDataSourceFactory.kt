/* Stand-in for ExoPlayer 2.11's data source factory (see SimpleExoPlayer): the VideoView reads the uri itself. */
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(val context: Context, val userAgent: String)
