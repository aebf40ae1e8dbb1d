package app.flow2

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The observable's items as a flow. */
fun <T : Any> toFlow(observable: Observable<T>): Flow<T> = observable.asFlow()
