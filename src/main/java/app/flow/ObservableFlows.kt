package app.flow

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The values of an RxJava 2 observable as a cold flow (kotlinx-coroutines-rx2's asFlow). */
fun <T : Any> toFlow(observable: Observable<T>): Flow<T> = observable.asFlow()
