/*
 * Wraps one function as an RxJava Consumer that drops its result and as a Function that returns
 * the result cast to HostState.Success?.
 */
package app.testdrive2

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.HostState

class FunctionConsumer(
    val function: (Any?) -> Any?,
) : io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(value: Any): Any? = function(value) as HostState.Success?

    override fun accept(value: Any?) {
        function(value)
    }
}
