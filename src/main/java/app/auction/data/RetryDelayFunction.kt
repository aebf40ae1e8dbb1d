/*
 * Retries after two seconds when the error is a RunningStatusException and the attempt is below 5,
 * for example 4. Otherwise, for example at 5, it re-emits the error.
 */
package app.auction.data

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal val retryDelayFunction: (Pair<Throwable, Int>) -> Observable<Long> = { pair ->
    if (pair.first is RunningStatusException && pair.second < 5) {
        Observable.timer(2, TimeUnit.SECONDS)
    } else {
        Observable.error(pair.first)
    }
}
