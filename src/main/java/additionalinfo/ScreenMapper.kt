/*
 * Wraps an untyped mapper as an RxJava Function and casts its result to the type picked by kind,
 * so a wrongly typed result fails right here.
 */
package additionalinfo

import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryViewState
import com.brisavia.purchaseapp.solrira.ui.main.GetVinFactory
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Kind 0 expects ObservableSource, 1 CarSummaryViewState, 2 GetVinFactory; any other kind expects a List.
 */
class ScreenMapper(private val kind: Int, private val mapper: (Any?) -> Any?) : Function<Any?, Any> {
    /**
     * Every cast target is non-null, so a null mapper result throws, and any kind other than 0, 1
     * or 2, such as 5, takes the List cast.
     */
    override fun apply(o: Any): Any {
        return when (kind) {
            0 -> mapper(o) as ObservableSource<*>
            1 -> mapper(o) as CarSummaryViewState
            2 -> mapper(o) as GetVinFactory
            else -> mapper(o) as List<*>
        }
    }
}
