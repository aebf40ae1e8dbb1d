/*
 * Wraps one function so it can act as both an RxJava Consumer and a ResultListener, and both entry
 * points pass the value through unchanged.
 */
package app.inspection7

import callback.ResultListener
import io.reactivex.rxjava3.functions.Consumer

internal class FunctionConsumer(private val function: Function1<Any, Unit>) : Consumer<Any>, ResultListener<Any> {
    override fun accept(t: Any) {
        function(t)
    }

    override fun onResult(t: Any) {
        function(t)
    }
}
