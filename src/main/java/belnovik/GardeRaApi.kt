/*
 * Contract for loading GardeRa state as an RxJava observable and for saving or submitting items.
 */
package belnovik

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface GardeRaApi {
    fun fetch(params: GardeRaGetParams): ObservableOnErrorReturn<GardeRaDataState>
    fun save(params: GardeRaSaveParams)
    fun submit(params: GardeRaSaveParams)
}
