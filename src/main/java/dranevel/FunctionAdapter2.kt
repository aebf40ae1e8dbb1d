/*
 * Adapts a Kotlin lambda to an Rx Function: kind 0 casts the result to SuccessEvent, and any other
 * kind casts it to ValidationState.
 */
package dranevel

import app.flow.FlowEvent
import app.location.ValidationState
import io.reactivex.functions.Function as g_2

internal class FunctionAdapter2 constructor(private val kind: Int, private val transform: Function1<Any, Any>) : g_2<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> transform(t) as FlowEvent.SuccessEvent
        else -> transform(t) as ValidationState
    }
}
