/*
 * Returns summary data for a user and inspection as an untyped Observable of Any.
 */
package checkout

import io.reactivex.Observable

interface SummaryRepository {
    fun getData(params: SummaryParams): Observable<Any>
}
