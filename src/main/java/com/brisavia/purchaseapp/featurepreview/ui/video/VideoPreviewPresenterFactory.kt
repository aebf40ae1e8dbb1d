package com.brisavia.purchaseapp.featurepreview.ui.video

import android.content.Context
import android.media.MediaMetadataRetriever
import app.featureconfig.VideoPropertiesProvider
import kotlin.jvm.functions.Function2
import lanvilia.TranslationsWrapper
import videopreview.VideoValidationDeps

/**
 * All four dependencies are resolved from the scope by class with no qualifier; any missing
 * binding fails here, not later in validation.
 */
object VideoPreviewPresenterFactory:
    Function2<yi0.b_2, vi0.a_2, VideoValidationDeps> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2) = VideoValidationDeps(
        context = scope.a(null, Context::class, null),
        retriever = scope.a(null, MediaMetadataRetriever::class, null),
        properties = scope.a(null, VideoPropertiesProvider::class, null),
        wrapper = scope.a(null, TranslationsWrapper::class, null)
    )
}
