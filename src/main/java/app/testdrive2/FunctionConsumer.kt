package app.testdrive2

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.HostState

class FunctionConsumer(
    val function: (Any?) -> Any?,
) : of0.f_2<Any?>,
    of0.g_2<Any?, Any?> {
    /**
     * The result is cast to a nullable HostState.Success, so any other non-null value throws
     * ClassCastException.
     */
    override fun apply(value: Any?): Any? = function(value) as HostState.Success?

    override fun accept(value: Any?) {
        function(value)
    }
}
