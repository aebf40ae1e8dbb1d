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
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VideoValidationDeps> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder) = VideoValidationDeps(
        context = scope.get(Context::class),
        retriever = scope.get(MediaMetadataRetriever::class),
        properties = scope.get(VideoPropertiesProvider::class),
        wrapper = scope.get(TranslationsWrapper::class)
    )
}
