package app.address

import of0.g_2
import of0.h_2
import suggestions.SuggestionsResult

/** Wraps a function as mapper and predicate; [kind] selects the result type of [apply]. */
class FunctionMapper(
    private val kind: Int, private val function: (Any?) -> Any?
) : g_2<Any?, Any?>, h_2<Any?> {
    /**
     * Casts throw ClassCastException when the function returns a different type than kind implies.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> function(input) as LocationState
            else -> function(input) as SuggestionsResult
        }
    }
    /**
     * Both branches cast to Boolean, so kind has no effect here.
     */
    override fun test(input: Any?): Boolean {
        return when (kind) {
            0 -> function(input) as Boolean
            else -> function(input) as Boolean
        }
    }
}
