package evaluation.nav

import lf0.o_2
import of0.g_2
import w00.b_2

internal class FunctionMapper<T, R>(
    private val kind: Int,
    private val function: Function1<T, R>,
) : g_2<T, R> {
    /**
     * The kind picks the expected result type: 0 is Boolean, 1 is o_2, and any other value is b_2.
     */
    override fun apply(value: T): R = when (kind) {
        0 -> function(value) as Boolean
        1 -> function(value) as o_2<*>
        else -> function(value) as b_2<*>
    } as R
}
