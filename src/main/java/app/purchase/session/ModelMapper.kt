/*
 * Casts the result of a wrapped function so that RxJava operators receive it as one of four fixed
 * types.
 */
package app.purchase.session

import app.domain.NetworkResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Applies [function] and casts its result to the type selected by [kind].
 */
class ModelMapper(
    private val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Function<Any?, Any?> {
    override fun apply(it: Any): Any {
        return when (kind) {
            0 -> {
                // getPreferences uses this case with EntityFieldSelector, whose branchId must be
                // an Int; any other result throws ClassCastException.
                function.invoke(it) as Int
            }

            1 -> {
                function.invoke(it) as ObservableSource<*>
            }

            2 -> {
                function.invoke(it) as List<*>
            }

            else -> {
                function.invoke(it) as NetworkResult<*>
            }
        }
    }
}
