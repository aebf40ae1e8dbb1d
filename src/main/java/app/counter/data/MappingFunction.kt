package app.counter.data

import ff.EvaluationResult
import vin.inspection.EvreVoNextStep
import io.reactivex.functions.Function

public class MappingFunction(
    private val kind: Int,
    private val function: (Any?) -> Any?
) : Function<Any?, Any?> {
    /**
     * kind picks the cast: 0 gives EvaluationResult.Success, 1 gives EvreVoNextStep,
     * anything else Unit; a mismatched result throws ClassCastException.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            0 -> function(value) as EvaluationResult.Success
            1 -> function(value) as EvreVoNextStep
            else -> function(value) as Unit
        }
    }
}
