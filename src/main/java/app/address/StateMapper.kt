package app.address

import lf0.o_2
import of0.g_2

/** Wraps a function as mapper; [kind] selects the result type of [apply]. */
class StateMapper(
    private val kind: Int, private val function: (Any?) -> Any?
) : g_2<Any?, Any?> {
    /**
     * kind 0 expects a LocationState and any other value an o_2; a mismatch throws on the cast.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> function(input) as LocationState
            else -> function(input) as o_2<*>
        }
    }
}
