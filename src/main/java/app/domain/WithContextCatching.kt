package app.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * [SuspendTryCatch.withContextCatching] under the argument names its top-level callers pass
 * (auction2's AuctionOfferSetRepositoryImpl): runs [block] on [dispatcher], and a failure of it
 * becomes the result of [onErrorStateBlock].
 */
suspend inline fun <T> withContextCatching(
    crossinline block: suspend CoroutineScope.() -> T,
    dispatcher: CoroutineDispatcher,
    noinline onErrorStateBlock: (Exception) -> T,
): T = SuspendTryCatch.withContextCatching(dispatcher, block, onErrorStateBlock)
