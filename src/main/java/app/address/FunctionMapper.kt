package app.address

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.places.PlacesSuggestionResult

/** Wraps a function as mapper and predicate; [kind] selects the result type of [apply]. */
class FunctionMapper(
    private val kind: Int, private val function: (Any?) -> Any?
) : Function<Any?, Any?>, Predicate<Any?> {
    /**
     * Casts throw ClassCastException when the function returns a different type than kind implies.
     */
    override fun apply(input: Any): Any? {
        return when (kind) {
            0 -> function(input) as LocationState
            else -> function(input) as PlacesSuggestionResult
        }
    }
    /**
     * Both branches cast to Boolean, so kind has no effect here.
     */
    override fun test(input: Any): Boolean {
        return when (kind) {
            0 -> function(input) as Boolean
            else -> function(input) as Boolean
        }
    }
}
