/*
 * Builds VideoValidationDeps from four dependencies resolved in the Koin scope: Context,
 * MediaMetadataRetriever, VideoPropertiesProvider and TranslationsWrapper. Each is looked up with
 * a null qualifier and null parameters, so the unqualified definition of each type must be
 * registered. The parameters passed to invoke are ignored.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import android.content.Context
import android.media.MediaMetadataRetriever
import app.featureconfig.VideoPropertiesProvider
import kotlin.jvm.functions.Function2
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import videopreview.VideoValidationDeps

object VideoPreviewPresenterFactory:
    Function2<Scope, ParametersHolder, VideoValidationDeps> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VideoValidationDeps(
        context = scope.get(Context::class, null, null),
        mediaMetadataRetriever = scope.get(MediaMetadataRetriever::class, null, null),
        videoConfigProvider = scope.get(VideoPropertiesProvider::class, null, null),
        translationsWrapper = scope.get(TranslationsWrapper::class, null, null)
    )
}
