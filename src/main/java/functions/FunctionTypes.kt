package functions

// The function types that their users import from this package (app.carinfo.mapping.FunctionMapper, app.sync.PredicateAdapter),
// over values that may be null.
fun interface Mapper<In, Out> {
    fun apply(input: In): Out
}

fun interface Predicate<T> {
    fun test(value: T): Boolean
}
