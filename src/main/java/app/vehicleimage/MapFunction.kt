/*
 * Adapts a Kotlin lambda to an RxJava Function. For every type value, it invokes mapper on the
 * input.
 */
package app.vehicleimage

import io.reactivex.functions.Function

internal class MapFunction(
    private val type: Int,
    private val mapper: (Any?) -> Any?
) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        return when (type) {
            0 -> mapper.invoke(t)

            else -> mapper.invoke(t)
        }
    }
}
