package app.editor

import kotlinx.coroutines.CoroutineScope

/** Runs [block] in a child scope of the caller and returns its result once it and its children end (ScopeHelper.runInScope). */
suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = ScopeHelper.runInScope(block)
