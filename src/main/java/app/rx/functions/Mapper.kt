package app.rx.functions

/** The mapping function that app.carinfo4.ResultMapper implements, over any value. */
fun interface Mapper {
    fun apply(t: Any?): Any?
}
