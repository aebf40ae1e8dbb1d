package app.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The context the application's coroutine scope runs on (app.di26's APPLICATION_SCOPE): the default dispatcher;
 * the scope adds its own Job.
 */
object DefaultSource {
    fun get(): CoroutineContext = Dispatchers.Default
}
