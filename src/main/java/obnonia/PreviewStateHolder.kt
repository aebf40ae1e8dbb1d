/*
 * Preview view model holding the preview use case, whose UI state starts at PreviewInitialState.
 */
package obnonia

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.SubscribingUseCase
import app.damage3.PreviewAction
import previewdomain.PreviewOutput

class PreviewStateHolder(
    val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>,
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = PreviewInitialState
}
