/*
 * Wraps a Kotlin function as an RxJava Consumer, calling it once for each value.
 */
package app.fileupload2

import io.reactivex.functions.Consumer

internal open class ConsumerAdapter<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
