/*
 * Koin definition function that returns a new MediaMetadataRetriever on every call and ignores its
 * scope and parameters.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import android.media.MediaMetadataRetriever
import kotlin.jvm.functions.Function2

object MetadataRetrieverFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MediaMetadataRetriever> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder) = MediaMetadataRetriever()

}
