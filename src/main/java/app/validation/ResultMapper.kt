package app.validation

import app.data.address.AddressResult
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.UiEvent
import conditions.BaseConditionItem
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import results.MappedResult

/**
 * Rx mapper wrapping a Kotlin function; [kind] selects the type the result is cast to.
 */
class ResultMapper(val kind: Int, val transform: (Any) -> Any) : Function<Any, Any> {
    /**
     * Each branch casts the transform result unchecked; a mismatched kind fails with
     * ClassCastException at apply time, and any kind other than 0 to 3 expects an AddressResult.
     */
    override fun apply(t: Any) = when(kind) {
        0 -> transform(t) as List<BaseConditionItem>
        1 -> transform(t) as ObservableSource<*>
        2 -> transform(t) as UiEvent.NavigateToSection
        3 -> transform(t) as MappedResult
        else -> transform(t) as AddressResult
    }
}
