/*
 * Casts a wrapped function's result to a CompletableSource, InspectionSourceType, Payload or
 * ObservableSource, depending on kind, for use with RxJava operators.
 */
package app.purchase.session

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import model.Payload
import io.reactivex.functions.Function

/**
 * Applies [function] and casts its result to the type selected by [kind].
 */
internal class SourceMapper(
    private val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Function<Any?, Any?> {
    override fun apply(it: Any): Any {
        return when (kind) {
            0 -> {
                // getSettingsAt uses this case, where SaveUserRequestFunction returns a lazy
                // Completable; a mismatched result throws ClassCastException.
                function.invoke(it) as CompletableSource
            }

            1 -> {
                function.invoke(it) as InspectionSourceType
            }

            2 -> {
                function.invoke(it) as Payload
            }

            else -> {
                function.invoke(it) as ObservableSource<*>
            }
        }
    }
}
