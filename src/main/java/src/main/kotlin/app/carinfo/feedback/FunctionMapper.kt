package app.carinfo.feedback

import app.domain.NetworkResult
import of0.g_2

class FunctionMapper(private val what: Int, private val function: (Any) -> Any) : g_2<Any, Any> {

    /**
     * what selects the expected result type: 0 view state, 1 list, anything else NetworkResult.
     */
    override fun apply(source: Any) = when (what) {
        0 -> function(source) as FeedbackViewState
        1 -> function(source) as List<*>
        else -> function(source) as NetworkResult<*>
    }
}
