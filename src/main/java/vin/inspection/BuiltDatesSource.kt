/*
 * Loads built date items for one manufacturer and main type, per user.
 */
package vin.inspection

import io.reactivex.Observable

interface BuiltDatesSource {
    fun fetch(params: CarDataParams.GetBuiltDatesParams): Observable<List<CarDataItem>>
}
