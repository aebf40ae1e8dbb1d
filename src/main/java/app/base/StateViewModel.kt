/*
 * Keeps a screen's state, a navigation target and an action stream for a view model. Every state
 * change passes through applyReducer, which runs reducers one at a time under a mutex against the
 * latest value. navigate sets the target, and clearNavigation resets it to null.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

abstract class StateViewModel<STATE : Any, ACTION : Any, NAVIGATION : Any>(initialState: STATE) :
    ViewModel() {

    val state: MutableStateFlow<STATE> = MutableStateFlow(initialState)
    val navigation: MutableStateFlow<NAVIGATION?> = MutableStateFlow(null)

    val mutex = Mutex()

    /**
     * This flow has no replay and no buffer, so an action emitted while nothing collects is
     * dropped, and emit waits for every current collector.
     */
    val actions: MutableSharedFlow<ACTION> = MutableSharedFlow()

    fun clearNavigation() = viewModelScope.launch {
        navigation.value = null
    }

    /**
     * Suspends for as long as the flow runs, folding each value into the state through the same
     * locked path as every other update.
     */
    suspend fun <T> collectAndReduce(flow: Flow<T>, reduce: (STATE, T) -> STATE) {
        flow.collect { data: T ->
            applyReducer { currentState: STATE ->
                reduce(currentState, data)
            }
        }
    }

    fun navigationFlow() = navigation.asStateFlow()
    fun stateFlow() = state.asStateFlow()

    fun launchScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    fun reduceState(reducer: (STATE) -> STATE) {
        viewModelScope.launch { applyReducer(reducer) }
    }

    /**
     * Replaces the state with the one the reducer builds from it, in the calling coroutine.
     */
    suspend fun setState(reducer: STATE.() -> STATE) = applyReducer { it.reducer() }

    /**
     * Like setState, in a coroutine of the view model's scope.
     */
    fun launchSetState(reducer: STATE.() -> STATE) = reduceState { it.reducer() }

    fun navigate(destination: NAVIGATION) {
        navigation.value = destination
    }

    // Reducers are applied one at a time under the mutex
    suspend fun applyReducer(reducer: (STATE) -> STATE) {
        mutex.lock()
        try {
            // Reading and writing inside the lock stops a concurrent reducer from overwriting this
            // result with a stale value; the finally block releases the mutex even if the reducer
            // throws.
            state.value = reducer(state.value)
        } finally {
            mutex.unlock()
        }
    }

    fun dispatchAction(action: ACTION) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }

}
