/*
 * Wraps a mapping lambda as an RxJava Function, and its type code picks the cast checked on the
 * result: 0 a list, 1 UiEvent, any other code ObservableSource.
 */
package app.lorlabex

import com.brisavia.purchaseapp.featureevaluationhost.main.ui.UiEvent
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ListMapper(private val type: Int, private val mapper: (Any?) -> Any) : Function<Any?, Any> {

    override fun apply(t: Any): Any {
        return when (type) {
            0 -> mapper(t) as List<*>
            1 -> mapper(t) as UiEvent
            else -> mapper(t) as ObservableSource<*>
        }
    }
}
