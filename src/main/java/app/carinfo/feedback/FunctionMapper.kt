/*
 * Applies a function, then casts its result according to the selector.
 */
package app.carinfo.feedback

import app.domain.NetworkResult
import io.reactivex.functions.Function

class FunctionMapper(private val what: Int, private val function: (Any) -> Any) : Function<Any, Any> {

    /**
     * Selector 0 casts to FeedbackViewState and 1 to List. Any other value casts to NetworkResult.
     * A mismatched result throws ClassCastException.
     */
    override fun apply(source: Any) = when (what) {
        0 -> function(source) as FeedbackViewState
        1 -> function(source) as List<*>
        else -> function(source) as NetworkResult<*>
    }
}
