/*
 * Streams price-indicator states for one inspection as an RxJava Observable.
 */
package pricing

import io.reactivex.Observable

interface PriceDataSource {
    fun loadPriceData(inspectionId: Int): Observable<GetNordeToDataState>
}
