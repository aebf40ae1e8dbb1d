package additionalinfo

/**
 * Adapts a two-argument Kotlin function into the of0.b_2 interface, returning its Pair.
 */
class PairMapper(private val function: (Any?, Any?) -> Pair<*, *>) : of0.b_2<Any, Any, Any> {
    override fun apply(a: Any, b: Any): Any {
        return function(a, b)
    }
}
