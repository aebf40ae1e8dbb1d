/*
 * RxJava function that applies a wrapped mapper and casts the result according to a case number
 * fixed at construction. Case 0 and any unknown case expect an ObservableSource, 1 an
 * AdditionalInfoDataState, 2 a DamageNone and 3 a LocationsResult. A result of the wrong type
 * throws ClassCastException when apply runs.
 */
package app.inspection

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.AdditionalInfoDataState
import inspection5.DamageNone
import app.location4.LocationsResult

class SwitchMapperA2(
    private val case: Int,
    private val mapper: Function1<*, *>
) : io.reactivex.functions.Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        val function = mapper as (Any?) -> Any?
        return when (case) {
            0 -> function(value) as io.reactivex.ObservableSource<*>
            1 -> function(value) as AdditionalInfoDataState
            2 -> function(value) as DamageNone
            3 -> function(value) as LocationsResult
            else -> function(value) as io.reactivex.ObservableSource<*>
        }
    }
}
