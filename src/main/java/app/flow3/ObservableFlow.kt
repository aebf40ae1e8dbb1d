package app.flow3

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The observable's items as a flow (app.flow2.toFlow). */
fun <T : Any> Observable<T>.toFlow(): Flow<T> = asFlow()
