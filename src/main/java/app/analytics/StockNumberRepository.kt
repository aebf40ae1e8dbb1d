/*
 * Source of stock numbers, emitted as an observable per inspection id.
 */
package app.analytics

import io.reactivex.Observable

interface StockNumberRepository {
    fun extractStockNumber(inspectionId: Int): Observable<String>
}
