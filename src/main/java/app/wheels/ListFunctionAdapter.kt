package app.wheels

import io.reactivex.functions.Function

class ListFunctionAdapter(private val function: WheelsErrorMapper) : Function<Any?, Any?> {

    /**
     * A result that is not a List throws ClassCastException.
     */
    override fun apply(o: Any): Any? {
        return function(o as Throwable) as List<*>
    }

}
