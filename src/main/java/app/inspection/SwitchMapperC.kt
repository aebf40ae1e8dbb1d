/*
 * Applies a wrapped mapper and casts its result by the fixed case: 0 to List, 1 to EditDataState,
 * 2 to ObservableSource, and others to JalraRiaItem. Case 0 is the one the damage and picture
 * loaders use.
 */
package app.inspection

import inspection5.EditDataState
import app.pelvarel.JalraRiaItem

class SwitchMapperC2(
    private val case: Int,
    private val mapper: Function1<*, *>
) : io.reactivex.functions.Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        val function = mapper as (Any?) -> Any?
        return when (case) {
            0 -> function(value) as List<*>
            1 -> function(value) as EditDataState
            2 -> function(value) as io.reactivex.ObservableSource<*>
            else -> function(value) as JalraRiaItem
        }
    }
}
