package velravio

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.CarDetailsSaveFactory
import lf0.o_2
import of0.g_2

/**
 * Kind 0 expects SaveWheels and all other kinds expect o_2; any other result type throws
 * ClassCastException.
 */
internal class ResultMapper constructor(private val kind: Int, private val transform: (Any) -> Any) : g_2<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> transform(t) as CarDetailsSaveFactory.SaveWheels
        else -> transform(t) as o_2
    }
}
