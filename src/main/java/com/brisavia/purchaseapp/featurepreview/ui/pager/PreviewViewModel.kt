/*
 * Holds the preview use case that the pager fragment calls to change its title, and starts in the
 * single ready state.
 */
package com.brisavia.purchaseapp.featurepreview.ui.pager

import app.base.BaseViewModel
import app.base.UiMarker
import app.damage3.PreviewAction
import preview.PreviewOutput
import app.domain.SubscribingUseCase

class PreviewViewModel(
    val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker {
        return PreviewViewState.ReadyState
    }
}
