/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by forwarding each accepted item to
 * it.
 */
package app.di.modules4

import io.reactivex.functions.Consumer

/**
 * A wrapper of [Function]
 */


class FunctionConsumer<T>(private val kind: Int, private val function: Function1<T, Unit>) :
    Consumer<T> {
    override fun accept(data: T & Any) {
        function(data)
    }
}
