package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

// The names that the view models use for kotlinx.coroutines' flows and state flows (the copy of the library's
// own classes in this folder stays out of the build).
typealias Flow2<T> = Flow<T>
typealias MutableUiState<T> = MutableStateFlow<T>
typealias StateFlowWrapper<T> = StateFlow<T>

fun <T> MutableUiState(value: T): MutableUiState<T> = MutableStateFlow(value)

object FlowUtils {
    fun <T> readOnly(state: MutableUiState<T>): StateFlowWrapper<T> = state.asStateFlow()

    suspend fun <T> firstValue(flow: Flow2<T>): T = flow.first()
}
