/*
 * Wraps an untyped mapper as an RxJava Function. Its result is cast to OtherInfoViewState for kind
 * 0 and ScreenState for every other kind, and a mismatched or null result throws.
 */
package ei.purchase.mapping

import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState
import io.reactivex.functions.Function
import screen.ScreenState

class ResultMapper(private val kind: Int, private val mapper: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> mapper(o) as OtherInfoViewState
            else -> mapper(o) as ScreenState
        }
    }
}
