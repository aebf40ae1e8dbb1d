package app.di.modules4

import of0.f_2

/**
 * A wrapper of [Function]
 */


class FunctionConsumer<T>(private val kind: Int, private val function: Function1<T, Unit>) :
    f_2<T> {
    /**
     * Passes each value to the wrapped function; kind is stored but never read.
     */
    override fun accept(data: T) {
        function(data)
    }
}
