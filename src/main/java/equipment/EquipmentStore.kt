/*
 * Persistence contract: save writes input data, and load returns an RxJava ObservableMap for the
 * given parameters.
 */
package equipment

import io.reactivex.internal.operators.observable.ObservableMap

interface EquipmentStore {
    fun save(data: EquipmentInputData)
    fun load(params: EquipmentParams): ObservableMap<*, *>
}
