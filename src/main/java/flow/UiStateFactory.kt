package flow

import app.flow2.MutableUiState
import app.flow2.StateFlowWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Creates the view models' mutable UI states (kotlinx.coroutines' MutableStateFlow). */
object UiStateFactory {
    fun <T> create(value: T): MutableUiState<T> = MutableStateFlow(value)
}

/** The read-only view of a mutable UI state. */
fun <T> MutableUiState<T>.toStateFlow(): StateFlowWrapper<T> = asStateFlow()
