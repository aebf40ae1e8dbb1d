/*
 * Applies the wrapped mapper and casts its result to a List.
 */
package app.wheels

import of0.g_2

class ListFunctionAdapter(private val function: WheelsErrorMapper) : g_2<Any?, Any?> {

    override fun apply(o: Any): Any {
        return function(o) as List<*>
    }

}
