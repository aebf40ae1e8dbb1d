package app.address

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Wraps a function as mapper; [kind] selects the result type of [apply]. */
class StateMapper(
    private val kind: Int, private val function: (Any?) -> Any?
) : Function<Any?, Any?> {
    /**
     * kind 0 expects a LocationState and any other value an ObservableSource; a mismatch throws on the cast.
     */
    override fun apply(input: Any): Any? {
        return when (kind) {
            0 -> function(input) as LocationState
            else -> function(input) as ObservableSource<*>
        }
    }
}
