package app.loader

import app.location4.LocationBranchResult
import io.reactivex.functions.Function
import com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo.CarInfoViewState
import damages.DamagesDataState

// Applies the wrapped mapper and casts its result to the type chosen by typeTag.
class MappingFunction(val typeTag: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * The tag must match what the mapper returns; 0 expects DamagesDataState, 1
     * LocationBranchResult, any other CarInfoViewState, else the cast throws.
     */
    override fun apply(obj: Any): Any = when (typeTag) {
        0 -> mapper(obj) as DamagesDataState
        1 -> mapper(obj) as LocationBranchResult
        else -> mapper(obj) as CarInfoViewState
    }
}
