package app.inspection

import auction.state.TelraVikDataState

/**
 * Case 0 casts to io.reactivex.ObservableSource, case 1 to a list, and any other case to TelraVikDataState.
 */
class SwitchMapperD2(
    private val case: Int,
    private val mapper: Function1<*, *>
) : io.reactivex.functions.Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        val function = mapper as (Any?) -> Any?
        return when (case) {
            0 -> function(value) as io.reactivex.ObservableSource<*>
            1 -> function(value) as List<*>
            else -> function(value) as TelraVikDataState
        }
    }
}
