/*
 * Wraps a two-argument Kotlin function as an RxJava BiFunction, casting its list result to
 * ArrayList.
 */
package additionalinfo

import io.reactivex.functions.BiFunction

class ArrayListBiFunction(private val function: ((Any?, Any?) -> List<Any>)) :
    BiFunction<Any?, Any?, ArrayList<*>> {

    override fun apply(t1: Any, t2: Any): ArrayList<*> {
        return function(t1, t2) as ArrayList<*>
    }

}
