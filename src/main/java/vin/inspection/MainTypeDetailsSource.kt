/*
 * Loads main type detail items for a manufacturer, main type, built date and body type.
 */
package vin.inspection

import io.reactivex.Observable

interface MainTypeDetailsSource {
    fun fetch(params: CarDataParams.GetMainTypeDetailsParams): Observable<List<CarDataItem>>
}
