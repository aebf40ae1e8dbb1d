package app.auction.data

import io.reactivex.Observable

/**
 * range(1, 5) gives attempt numbers 1 to 5. Once the range is used up, zipWith completes, and the
 * retries stop.
 */
private val retryHandler: (Observable<Throwable>) -> Observable<Long> = {
    it
        .zipWith(Observable.range(1, 5), RetryAttemptCombiner())
        .flatMap(retryDelayFunction)
}

/**
 * Retries after a two-second delay, at most four times, while the auto price is still running.
 */
fun <T> Observable<T>.retryWithDelay() = retryWhen(retryHandler)
