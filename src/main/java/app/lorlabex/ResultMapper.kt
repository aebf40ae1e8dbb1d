/*
 * Adapts a lambda to an RxJava Function, casting its result to EvreVoNextStep for type code 0 and
 * to Report for any other code.
 */
package app.lorlabex

import app.report.model.Report
import io.reactivex.functions.Function
import vin.inspection.EvreVoNextStep

class ResultMapper(private val type: Int, private val mapper: (Any?) -> Any) : Function<Any?, Any> {

    override fun apply(t: Any): Any {
        return when (type) {
            0 -> mapper(t) as EvreVoNextStep
            else -> mapper(t) as Report
        }
    }
}
