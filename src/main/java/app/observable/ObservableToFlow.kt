package app.observable

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/** An Rx observable as a coroutine flow. */
object ObservableToFlow {
    fun <T : Any> toFlow(observable: Observable<T>): Flow<T> = app.flow.toFlow(observable)
}
