package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** The upstream flow with its errors handed to [action] (kotlinx's catch), under the name the counter-offer jobs call. */
fun <T> CatchingFlow(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = upstream.catch(action)

/** Collects every value of the flow with [action] (kotlinx's collect), under the name the counter-offer jobs call. */
suspend fun <T> Flow<T>.collectWith(action: suspend (T) -> Unit) = collect { action(it) }
