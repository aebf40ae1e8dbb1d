/*
 * Holds the preview state and feeds dispatched EditActions through the reducer. It registers
 * itself as the reducer's callbacks, so reported actions reach the preview use case. onModelReady
 * links the listener and resets the state to Initial; onCleared unlinks it. A null reducer stores
 * null as the state, after which dispatch ignores all commands.
 */
package app.photoedit

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.SubscribingUseCase
import app.damage3.PreviewAction
import app.preview.PreviewOutput

class PreviewViewModel(private val reducer: PreviewReducer?, private val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>) :
    BaseViewModel<UiMarker>(), PreviewCallbacks {

    override fun initialState(): UiMarker = PreviewViewState.Initial

    override fun onModelReady() {
        reducer?.listener = this
        liveState.value = PreviewViewState.Initial
    }

    override fun onCleared() {
        // free held resources
        reducer?.listener = null
        super.onCleared()
    }

    fun dispatch(command: EditAction) {
        val currentState = liveState.value
        if (currentState != null) {
            liveState.value = reducer?.reduce(command)
        }
    }

    override fun trackEvent(position: Int, extra: Int?) {
        previewUseCase.execute(PreviewAction.PreviewActivityParams(position, extra))
    }

    override fun openTranslation(translation: String) {
        previewUseCase.execute(PreviewAction.ChangeTitle(translation))
    }
}
