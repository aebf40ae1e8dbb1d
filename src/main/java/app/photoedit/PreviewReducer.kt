/*
 * Maps each EditAction to the next preview state and reports user actions through the registered
 * PreviewCallbacks. ImageSelected becomes Loaded with its uri; every other action yields Idle
 * after a listener call. The current state argument is ignored, and with no listener the state is
 * still computed but nothing is reported.
 */
package app.photoedit

import app.base.StateReducer

class PreviewReducer : StateReducer<EditAction, PreviewViewState>() {

    var listener: PreviewCallbacks? = null

    public override fun computeState(command: EditAction, state: PreviewViewState?): PreviewViewState {
        return when (command) {
            is EditAction.Undo -> {
                listener?.trackEvent(0, null)
                PreviewViewState.Idle
            }
            is EditAction.Retake -> {
                listener?.trackEvent(102, command.position)
                PreviewViewState.Idle
            }
            is EditAction.Redo -> {
                listener?.trackEvent(101, null)
                PreviewViewState.Idle
            }
            is EditAction.ImageSelected -> PreviewViewState.Loaded(uri = command.uri)
            is EditAction.Delete -> {
                listener?.trackEvent(103, command.position)
                PreviewViewState.Idle
            }
            is EditAction.ChangeTitle -> {
                listener?.openTranslation(command.translation)
                PreviewViewState.Idle
            }
        }
    }
}
