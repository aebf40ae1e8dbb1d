package og0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' Dispatchers and withContext under the obfuscated package that app.upload's DocumentUploadRepository imports them from. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
