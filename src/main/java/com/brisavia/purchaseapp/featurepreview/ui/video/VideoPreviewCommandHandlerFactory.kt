/*
 * Koin definition function that creates a new VideoPreviewCommandHandler on each call, with no
 * listener attached.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import kotlin.jvm.functions.Function2

object VideoPreviewCommandHandlerFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VideoPreviewCommandHandler> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder) = VideoPreviewCommandHandler()

}
