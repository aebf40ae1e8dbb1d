/*
 * Bridges the fragment and the preview use case. Commands from the fragment run through the shared
 * reducer, and its presenter callbacks, routed back here, execute use-case actions. onModelReady
 * must run before any callback reaches this instance, because that is where it registers as the
 * reducer's presenter.
 */
package com.brisavia.purchaseapp.featurepreview.ui.damage

import com.brisavia.purchaseapp.featurepreview.ui.PreviewBaseViewModel as BaseViewModel
import app.base.UiMarker
import app.domain.SubscribingUseCase
import previewdomain.PreviewAction
import previewdomain.PreviewOutput
import previewdomain.PreviewResult
import previewui.DamagePreviewCallbacks

class DamagePreviewViewModel(
    private val stateReducer: DamagePreviewReducer,
    private val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>
) : BaseViewModel(), DamagePreviewCallbacks {

    override fun initialState(): UiMarker = DamagePreviewState.ReadyState

    override fun onModelReady() {
        // Until this assignment, reductions produce states but reach no use case.
        stateReducer.presenter = this
        liveState.l(DamagePreviewState.ReadyState)
    }

    override fun onResult(result: PreviewResult) {
        previewUseCase.execute(PreviewAction.ConfirmAction(result))
    }

    override fun onTranslationSelected(translationKey: String) {
        previewUseCase.execute(PreviewAction.TranslationAction(translationKey))
    }

    override fun onPreviewError(errorCode: Int) {
        // The errorCode argument is not passed on; the use case always receives LoadPageAction(0,
        // null).
        previewUseCase.execute(PreviewAction.LoadPageAction(0, null))
    }

    // UI Data computation based on state reducer
    fun dispatch(command: PreviewCommand) {
        (liveState.d() as DamagePreviewState?)?.let {
            // A reduction happens only when liveState.d() yields a non-null state; otherwise the
            // command is dropped.
            liveState.l(stateReducer.reduce(command))
        }
    }
}
