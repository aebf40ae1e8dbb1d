/*
 * Wraps a Kotlin function so RxJava can use it as a Function that returns the result, or as a
 * Consumer that drops it.
 */
package app.elbevo.data

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class Function1Adapter<T : Any, R : Any>(private val function: Function1<T, R>) : Function<T, R>, Consumer<T> {
    override fun apply(t: T): R {
        return function(t)
    }

    override fun accept(t: T) {
        function(t)
    }
}
