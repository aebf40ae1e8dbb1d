package app.cardetail

import app.carinfo2.CarInfoDataState
import app.location5.LocationState
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import inspection5.DamageNone
import io.reactivex.functions.Function

/*
 * wraps a function and casts its result to the type selected by kind
 */
class ResultMapper(
    private val kind: Int,
    private val transform: (Any?) -> Any?
) : Function<Any?, Any?> {
    /**
     * The cast only checks the type; a wrong kind fails with ClassCastException, and a null result
     * passes through.
     */
    override fun apply(input: Any): Any {
        return when (kind) {
            // Kind 0 expects CarInfoDataState; any kind other than 0, 1 or 2 is cast to
            // LocationState.
            0 -> transform(input) as CarInfoDataState
            1 -> transform(input) as ConfirmNonSavedDataResult
            2 -> transform(input) as DamageNone
            else -> transform(input) as LocationState
        }
    }
}
