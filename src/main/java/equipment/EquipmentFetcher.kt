/*
 * Fetch contract that turns user and inspection parameters into an RxJava ObservableMap.
 */
package equipment

import io.reactivex.internal.operators.observable.ObservableMap

interface EquipmentFetcher {
    fun fetch(params: EquipmentParams): ObservableMap<*, *>
}
