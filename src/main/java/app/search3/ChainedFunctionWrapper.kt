package app.search3

import io.reactivex.functions.Function

/**
 * A wrapper of a Kotlin function as an Rx [Function], as FunctionConsumer wraps one as a Consumer.
 */
class ChainedFunctionWrapper<T, R>(private val kind: Int, private val function: (T) -> R) : Function<T, R> {
    /**
     * Passes each value to the wrapped function; kind is stored but never read.
     */
    override fun apply(data: T & Any): R & Any = function(data)!!
}
