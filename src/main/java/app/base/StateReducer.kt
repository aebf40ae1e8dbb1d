package app.base

/**
 * This is simple state machine implementation
 * All commands that produce the states has to be sequential.
 * Parallel execution will cause undefined behaviour.
 */
abstract class StateReducer<Command, ViewState> {

    private var currentState: ViewState? = null

    /**
     * Receives the previous result, null before the first reduce.
     */
    abstract fun computeState(command: Command, state: ViewState?): ViewState?

    fun reduce(command: Command): ViewState {
        val state = computeState(command, currentState)
        // Stored before the null check, so a null result resets the machine even though reduce
        // throws.
        currentState = state

        return checkNotNull(state) { "ViewState must not be null" }
    }
}
