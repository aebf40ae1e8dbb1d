package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** kotlinx.coroutines.flow's firstOrNull under the short names the upload repository calls: the flow's first value, null when it ends empty. */
suspend fun <T> Flow<T>.i(): T? = firstOrNull()

suspend fun <T> Flow<T>.g(): T? = firstOrNull()
