/*
 * Follows the same cast-after-invoke pattern with a different kind table, where kinds 0 and 1
 * share the ObservableSource cast.
 */
package app.purchase.session

import app.domain.NetworkResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Applies [function] and casts its result to the type selected by [kind].
 */
class ResultMapper(
    private val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Function<Any?, Any?> {
    override fun apply(it: Any): Any {
        return when (kind) {
            0, 1 -> {
                // Both repository reads use kind 0 with UserSettingsLoader, which returns an
                // Observable of BranchRow.
                function.invoke(it) as ObservableSource<*>
            }

            2 -> {
                function.invoke(it) as NetworkResult<*>
            }

            else -> {
                function.invoke(it) as List<*>
            }
        }
    }
}
