package app.inspection

import io.reactivex.functions.Consumer

/**
 * The error receiver of SyncRegistrar's file stream: hands each error to the wrapped consumer.
 */
class IndexedErrorConsumer(private val index: Int, private val consumer: Consumer<Throwable>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        consumer.accept(error)
    }
}
