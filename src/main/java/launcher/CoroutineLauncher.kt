package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a coroutine in the given scope, as kotlinx's launch does: a null context is the scope's own, start 0 is
 * CoroutineStart.DEFAULT (the index of CoroutineStart's entries).
 */
object CoroutineLauncher {
    fun launch(
        coroutineScope: CoroutineScope,
        context: CoroutineContext? = null,
        start: Int = 0,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ): Job = coroutineScope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], block)
}
