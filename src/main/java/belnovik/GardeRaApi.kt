package belnovik

import reactive.ErrorHandlingSingle

/**
 * Only fetch returns a result; save and submit return nothing to observe.
 */
interface GardeRaApi {
    fun fetch(params: GardeRaGetParams): ErrorHandlingSingle
    fun save(params: GardeRaSaveParams)
    fun submit(params: GardeRaSaveParams)
}
