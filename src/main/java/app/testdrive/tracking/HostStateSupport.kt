package app.testdrive.tracking

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.LiveState

/**
 * PreviousStateSaver's names for the test-drive host's members: its state is the view model's liveState, and save
 * stores a value in the SavedStateHandle under the key.
 */
internal val <S : app.base.UiMarker> BaseViewModel<S>.state: LiveState<S>
    get() = liveState

internal fun SavedStateHandle.save(value: Any?, key: String) = set(key, value)
