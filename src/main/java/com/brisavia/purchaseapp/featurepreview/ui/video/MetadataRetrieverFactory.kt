package com.brisavia.purchaseapp.featurepreview.ui.video

import android.media.MediaMetadataRetriever
import kotlin.jvm.functions.Function2

/**
 * Each call returns a new retriever, so callers never share one instance.
 */
object MetadataRetrieverFactory: Function2<yi0.b_2, vi0.a_2, MediaMetadataRetriever> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2) = MediaMetadataRetriever()

}
