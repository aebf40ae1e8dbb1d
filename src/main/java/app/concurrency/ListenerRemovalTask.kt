/*
 * Runs one of three jobs by kind: it removes a ChangeListener from a
 * CodecWrapper.CacheEntryHolder, takes the QueryHost path, or builds a value through
 * CarDetailsConfirmFactory and reports it to a ResultCallback.
 */
package app.concurrency

import callback.ResultCallback
import cardetails.CarDetailsConfirmFactory
import database.QueryHost
import listener.ChangeListener

class ListenerRemovalTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> removeListener(target as CodecWrapper.CacheEntryHolder, argument as ChangeListener)
            1 -> {
                val queryHost = target as QueryHost
                val sql = argument as String
                emptyList<Any>()
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
            else -> deliverResult(target as CarDetailsConfirmFactory, argument as ResultCallback)
        }
    }

    private fun removeListener(cacheEntryHolder: CodecWrapper.CacheEntryHolder, changeListener: ChangeListener) {
        cacheEntryHolder.listeners.remove(changeListener)
    }

    /**
     * Any Exception from build() goes to onFailure, and so does any Exception thrown inside
     * onSuccess, because that call is also inside the try.
     */
    private fun deliverResult(carDetailsConfirmFactory: CarDetailsConfirmFactory, resultCallback: ResultCallback) {
        try {
            val wrapper = carDetailsConfirmFactory.build()
            resultCallback.onSuccess(wrapper)
        } catch (e: Exception) {
            resultCallback.onFailure(e)
        }
    }
}
