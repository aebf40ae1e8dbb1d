/*
 * Contract that answers decrease params with an Observable of DecreasePriceResult.
 */
package soltetia

import io.reactivex.Observable

interface DecreaseExpectedPriceRepository {
    fun decrease(params: DecreaseExpectedPriceParams): Observable<DecreasePriceResult>
}
