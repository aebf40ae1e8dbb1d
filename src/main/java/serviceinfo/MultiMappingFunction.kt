/*
 * Wraps a mapper as an RxJava Function and casts its result by type: 0 ValidationOutcome, 1
 * HostState, 2 CreateCarInfoDataState, anything else List. Null passes through, a mismatch throws
 * ClassCastException, and List elements are not checked.
 */
package serviceinfo

import car.info.CreateCarInfoDataState
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ValidationOutcome
import com.brisavia.purchaseapp.featurecarstatus.ui.host.HostState
import io.reactivex.functions.Function

class MultiMappingFunction(
    private val type: Int,
    private val mapper: (Any?) -> Any?
): Function<Any?, Any?> {

    override fun apply(any: Any): Any? {

        return when (type) {
            0 -> mapper(any) as ValidationOutcome?
            1 -> mapper(any) as HostState?
            2 -> mapper(any) as CreateCarInfoDataState?
            else -> mapper(any) as List<*>?
        }
    }
}
