/*
 * Uses one target in two roles. onFailure treats it as an Emitter that is also a FailureEmitter
 * and forwards the exception through onError. startTransaction treats it as an SQLiteDatabase,
 * begins a transaction on it and returns null.
 */
package app.concurrency

import android.database.sqlite.SQLiteDatabase
import callback.FailureListener
import emitters.EmitterSource.FailureEmitter
import reactive.Emitter
import transactions.TransactionState

class TransactionCallback(
    val target: Any?
) : FailureListener {
    override fun onFailure(exception: Exception) {
        val failureListener = target as Emitter
        val failureEmitter = failureListener as FailureEmitter
        failureEmitter.onError(exception)
    }

    fun startTransaction(): Any? {
        val database = target as SQLiteDatabase
        TransactionState.current
        database.beginTransaction()
        return null
    }
}
