/*
 * Wraps a function for RxJava mapping and casts its result to a List when type is 0, or to a
 * SearchState for any other type.
 */
package app.wheels

import app.search5.SearchState
import io.reactivex.functions.Function

class FunctionAdapter2(private val type: Int, private val function: Function1<Any?, Any?>) : Function<Any?, Any?> {

    override fun apply(o: Any): Any? {
        return when (type) {
            0 -> function(o) as List<*>
            else -> function(o) as SearchState
        }

    }
}
