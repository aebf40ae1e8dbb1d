/*
 * Applies a wrapped mapper and casts its result by the fixed case. Case 0 casts to List, as in the
 * highlight loader, 1 to LocationState, and any other case to Result.
 */
package app.inspection

import app.location5.LocationState

class SwitchMapperE2(
    private val case: Int,
    private val mapper: Function1<*, *>
) : io.reactivex.functions.Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        val function = mapper as (Any?) -> Any?
        return when (case) {
            0 -> function(value) as List<*>
            1 -> function(value) as LocationState
            else -> function(value) as Result<*>
        }
    }
}
