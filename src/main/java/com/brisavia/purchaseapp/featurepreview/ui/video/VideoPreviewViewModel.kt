/*
 * Routes commands through VideoPreviewCommandHandler and receives its callbacks. It turns page
 * indices and translations into PreviewAction requests on the preview use case. It registers
 * itself as the handler's listener in onModelReady and unregisters in onCleared, so callbacks
 * reach it only between those calls.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import com.brisavia.purchaseapp.featurepreview.ui.PropertyStateViewModel as BaseViewModel
import app.base.UiMarker
import app.domain.SubscribingUseCase
import preview.PreviewAction
import preview.PreviewOutput
import videopreview.VideoPreviewCallback

class VideoPreviewViewModel (val handler: VideoPreviewCommandHandler?,
    val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>): BaseViewModel(), VideoPreviewCallback {
    override val initialState: UiMarker
        get() = VideoPreviewState.Initial

    override fun onIndexChanged(index: Int) {
        previewUseCase.execute(PreviewAction.LoadPageAction(index, null))
    }

    override fun onCleared() {
        handler?.listener = null
        super.onCleared()
    }

    /**
     * Commands dispatched while liveState has no value are dropped and never reach the handler.
     */
    fun dispatch(command: AuctionRunningAction){
        // l() publishes the reduced state once a state is present
        liveState.value?.let {
            liveState.l(handler?.reduce(command) as VideoPreviewState?)
        }
    }

    override fun onMessage(translation: String) {
        previewUseCase.execute(PreviewAction.TranslationAction(translation))
    }

    override fun onModelReady() {
        handler?.listener = this
    }
}
