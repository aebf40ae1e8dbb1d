package additionalinfo

import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryViewState
import com.brisavia.purchaseapp.solrira.ui.main.GetVinFactory
import lf0.k_2
import of0.g_2

/**
 * Kind 0 expects k_2, 1 CarSummaryViewState, 2 GetVinFactory; any other kind expects a List.
 */
class ScreenMapper(private val kind: Int, private val mapper: (Any?) -> Any?) : g_2<Any?, Any> {
    override fun apply(o: Any?): Any {
        return when (kind) {
            0 -> mapper(o) as k_2<*>
            1 -> mapper(o) as CarSummaryViewState
            2 -> mapper(o) as GetVinFactory
            else -> mapper(o) as List<*>
        }
    }
}
