package app.decreaseprice

import io.reactivex.Observable
import soltetia.DecreaseExpectedPriceParams
import soltetia.DecreaseExpectedPriceRepository
import soltetia.DecreasePriceResult

/** The repository's decrease under the name DecreasePriceInteractor calls. */
internal fun DecreaseExpectedPriceRepository.decreasePrice(params: DecreaseExpectedPriceParams): Observable<DecreasePriceResult> =
    decrease(params)
