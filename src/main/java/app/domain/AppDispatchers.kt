/*
 * Groups the coroutine dispatchers for main, IO and computation work.
 */
package app.domain

import kotlinx.coroutines.CoroutineDispatcher

data class AppDispatchers(val main: CoroutineDispatcher, val io: CoroutineDispatcher, val computation: CoroutineDispatcher) {
}
