package app.base

/**
 * setState is the name under which the screens' view models publish a new state on their LiveState.
 */
fun <T> LiveState<T>.setState(state: T) = emit(state)
