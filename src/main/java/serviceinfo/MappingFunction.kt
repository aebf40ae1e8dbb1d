/*
 * Wraps a mapper as an RxJava Function and casts its result by type: 0 gives ServiceViewState, and
 * any other value gives NetworkResult. Null passes through. A mismatched result throws
 * ClassCastException.
 */
package serviceinfo

import app.domain.NetworkResult
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewState
import io.reactivex.functions.Function

class MappingFunction(
    private val type: Int,
    private val mapper: (Any?) -> Any?
): Function<Any?, Any?> {

    override fun apply(any: Any): Any? {

        return when (type) {
            0 -> mapper(any) as ServiceViewState?
            1 -> mapper(any) as NetworkResult<*>?
            else -> mapper(any) as NetworkResult<*>?
        }
    }
}
