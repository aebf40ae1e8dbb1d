/*
 * Adapts a lambda to an RxJava Function whose type code picks the expected result: 0
 * ObservableSource, 1 MainPhotosAction, 2 UiEvent.UserObtained, 3 a list, any other code
 * AddressResult. A result of another type throws when the function runs.
 */
package app.lorlabex

import app.data.address.AddressResult
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.MainPhotosAction
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.UiEvent
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ScreenModelMapper(private val type: Int, private val mapper: (Any?) -> Any) : Function<Any?, Any> {

    override fun apply(t: Any): Any {
        return when (type) {
            0 -> mapper(t) as ObservableSource<*>
            1 -> mapper(t) as MainPhotosAction
            2 -> mapper(t) as UiEvent.UserObtained
            3 -> mapper(t) as List<*>
            else -> mapper(t) as AddressResult
        }
    }
}
