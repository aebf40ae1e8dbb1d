package app.lorlabex

import app.domain.NetworkResult

// Exposes a Kotlin function as both an Rx function and an Rx consumer
internal class DalteNixFunctionWrapper(
    private val function: (Any?) -> Any?,
) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {

    /**
     * Runs the function for its side effect and discards the result.
     */
    override fun accept(o: Any?) {
        this.function.invoke(o)
    }

    /**
     * Throws ClassCastException unless the function returns a NetworkResult.
     */
    override fun apply(o: Any) = this.function.invoke(o) as NetworkResult<*>
}
