package additionalinfo

/**
 * Adapts a two-argument Kotlin function into the BiFunction interface, returning its Pair.
 */
class PairMapper(private val function: (Any?, Any?) -> Pair<*, *>) : io.reactivex.functions.BiFunction<Any, Any, Any> {
    override fun apply(a: Any, b: Any): Any {
        return function(a, b)
    }
}
