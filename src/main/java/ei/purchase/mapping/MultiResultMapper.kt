/*
 * Wraps an untyped mapper as an RxJava Function. Its result is cast to OtherInfoResult for kind 0,
 * ParamsSingletonF for kind 1 and CarDetailEntity for any other kind.
 */
package ei.purchase.mapping

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoResult
import io.reactivex.functions.Function
import app.params.ParamsSingletonF

class MultiResultMapper(private val kind: Int, private val mapper: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * The return type allows null, but every cast target is non-null, so a null mapper result
     * throws.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> mapper(o) as OtherInfoResult
            1 -> mapper(o) as ParamsSingletonF
            else -> mapper(o) as CarDetailEntity
        }
    }
}
