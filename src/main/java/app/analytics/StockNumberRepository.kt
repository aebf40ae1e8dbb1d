package app.analytics

import reactive.Observable

/**
 * Looks up the stock number for an inspection id.
 */
interface StockNumberRepository {
    fun extractStockNumber(inspectionId: Int): Observable<String>
}
