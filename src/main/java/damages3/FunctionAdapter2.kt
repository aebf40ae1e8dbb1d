/*
 * Wraps a Kotlin lambda as an RxJava Function and casts its result by type: 0 to DamagesDataState,
 * 1 to CarInfoDataSate, any other value to PlacesSuggestionResult.
 */
package damages3

import app.places.PlacesSuggestionResult
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import damage.DamagesDataState
import io.reactivex.functions.Function

class FunctionAdapter2(
    val type: Int,
    val transform: (Any) -> Any
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (type) {
            0 -> transform(t) as DamagesDataState
            1 -> transform(t) as CarInfoDataSate
            else -> transform(t) as PlacesSuggestionResult
        }
    }
}
