package evaluation.nav

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.MaybeSource as b_2

internal class FunctionMapper<T, R>(
    private val kind: Int,
    private val function: Function1<T, R>,
) : Function<T, R> {
    /**
     * The kind picks the expected result type: 0 is Boolean, 1 is ObservableSource, and any other value is b_2.
     */
    override fun apply(value: T & Any): R = when (kind) {
        0 -> function(value) as Boolean
        1 -> function(value) as ObservableSource<*>
        else -> function(value) as b_2<*>
    } as R
}
