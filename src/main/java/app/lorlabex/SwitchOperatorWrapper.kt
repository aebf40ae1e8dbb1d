/*
 * Adapts a Kotlin function to an RxJava Function; each branch on k calls the same function with
 * the input.
 */
package app.lorlabex

import io.reactivex.functions.Function

class SwitchOperatorWrapper(
    private val k: Int,
    private val function: Function1<Any?, Any?>
) : Function<Any?, Any?> {

    override fun apply(t: Any): Any? {
        return when (k) {
            0 -> function(t)
            1 -> function(t)
            else -> function(t)
        }
    }
}
