/*
 * Adapts a Kotlin function to an RxJava Function and casts its result by kind. Kind 0 expects
 * LocalHashAndStockNumber; any other kind expects MappedValue.
 */
package localhash

import mapped.MappedValue
import io.reactivex.functions.Function

internal class FunctionMapper(
    private val kind: Int,
    private val f: Function1<Any?, Any?>,
) : Function<Any?, Any?> {
    override fun apply(arg: Any): Any? {
        return when (this.kind) {
            0 -> this.f.invoke(arg) as LocalHashAndStockNumber?
            else -> this.f.invoke(arg) as MappedValue?
        }
    }
}
