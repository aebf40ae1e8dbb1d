package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** kotlinx.coroutines.flow's FlowKt under the short name the view models call it by: `k(flow, scope)` is flow.launchIn(scope). */
object h_2 {
    fun <T> k(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/** The flow with [action] run on each value before it is passed on (kotlinx's onEach), under the short name the view models use. */
fun <T> r0_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
