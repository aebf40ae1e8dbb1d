/*
 * Adapts a Kotlin lambda to an RxJava Consumer and forwards each value to it.
 */
package app.login2

import io.reactivex.functions.Consumer

class LogoutConsumer<T>(
    private val consumer: (T) -> Unit
) : Consumer<T> {
    override fun accept(value: T) {
        return this.consumer(value)
    }
}
