/*
 * Loads manufacturer items, which needs only the user id.
 */
package vin.inspection

import io.reactivex.Observable

interface ManufacturersSource {
    fun fetch(params: CarDataParams.GetManufacturersParams): Observable<List<CarDataItem>>
}
