/*
 * Passes damage callbacks from its reducer into the preview use case as preview actions.
 * onModelReady links the reducer back to this presenter and passes the idle state to liveState.
 * dispatch then runs each command through the reducer and passes the result to liveState in the
 * same way.
 */
package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import com.brisavia.purchaseapp.featurepreview.ui.PreviewBaseViewModel as BaseViewModel
import app.base.UiMarker
import solvatec.DamageCallbacks
import preview.PreviewAction
import preview.PreviewOutput
import app.domain.SubscribingUseCase

class SolvaTecPresenter(
    private val stateReducer: SolvaTecReducer,
    private val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>
) :
    BaseViewModel(), DamageCallbacks {

    override fun onPositionSelected(position: Int) {
        previewUseCase.execute(PreviewAction.LoadPageAction(position = 0, smoothScroll = null))
    }

    override fun onDamageSelected(translationKey: String) {
        previewUseCase.execute(PreviewAction.TranslationAction(key = translationKey))
    }

    override fun initialState(): UiMarker {
        return SolvaTecState.IdleState
    }

    override fun onModelReady() {
        stateReducer.presenter = this
        liveState.l(SolvaTecState.IdleState)
    }

    fun dispatch(command: PreviewEvent) {
        // When d returns null, the command stops here, before the reducer runs, so none of its
        // callbacks fire.
        if (liveState.d() == null) return
        liveState.l(stateReducer.reduce(command))
    }
}
