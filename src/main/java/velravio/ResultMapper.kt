/*
 * Adapts a lambda to an Rx Function. Kind 0 casts the result to SaveWheels, and any other kind
 * casts it to ObservableSource, as a flatMap step would need. A mismatched type throws when apply
 * runs.
 */
package velravio

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.CarDetailsSaveFactory
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ResultMapper constructor(private val kind: Int, private val transform: (Any) -> Any) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> transform(t) as CarDetailsSaveFactory.SaveWheels
        else -> transform(t) as ObservableSource<*>
    }
}
