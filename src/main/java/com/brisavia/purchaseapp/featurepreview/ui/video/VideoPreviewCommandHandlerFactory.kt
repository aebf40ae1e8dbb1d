package com.brisavia.purchaseapp.featurepreview.ui.video

import kotlin.jvm.functions.Function2

/**
 * Builds a fresh handler per call; scope and parameters are ignored.
 */
object VideoPreviewCommandHandlerFactory: Function2<yi0.b_2, vi0.a_2, VideoPreviewCommandHandler> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2) = VideoPreviewCommandHandler()

}
