/*
 * Applies a wrapped mapper and casts its result according to the fixed case number. Case 0 casts
 * to ConfirmNonSavedDataResult, 1 to AdditionalInfoViewState, 2 to EditDataState, and any other
 * case to DecreasePriceResult. A mismatched result throws ClassCastException inside apply.
 */
package app.inspection

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.AdditionalInfoViewState
import inspection5.EditDataState
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import soltetia.DecreasePriceResult

class SwitchMapperB2(
    private val case: Int,
    private val mapper: Function1<*, *>
) : io.reactivex.functions.Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        val function = mapper as (Any?) -> Any?
        return when (case) {
            0 -> function(value) as ConfirmNonSavedDataResult
            1 -> function(value) as AdditionalInfoViewState
            2 -> function(value) as EditDataState
            else -> function(value) as DecreasePriceResult
        }
    }
}
