/*
 * Links the subscribing preview use case to the view model's observable state. Once the model is
 * ready, the use case output is converted to LiveData and fed into liveState through an observer.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import app.base.BaseViewModel
import app.base.UiMarker
import app.base.LiveDataConverter
import app.base.StateMapper
import app.domain.SubscribingUseCase
import app.preview.PreviewAction
import app.preview.PreviewOutput
import ui.preview.hints.PreviewActionObserver

class PreviewViewModel(
    stateReducer: PreviewStateReducer,
    private val liveDataConverter: LiveDataConverter,
    val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>,
    val mapper: StateMapper<PreviewOutput, PreviewState>,
) : BaseViewModel<PreviewState>() {

    /**
     * Holds until the first use case output reaches liveState.
     */
    override fun initialState() = PreviewState.InitialState

    override fun onModelReady() {
        // Subscription happens only here, so no output reaches liveState until onModelReady has
        // run.
        liveDataConverter
            .toLiveData(
                previewUseCase.subscribeOnExecutor()
            ).apply {
                liveState.addSource(this, PreviewActionObserver(this@PreviewViewModel))
                liveSources.add(this)
            }
    }

}
