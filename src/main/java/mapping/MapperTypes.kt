package mapping

/** The mapping function that app.vin.ResultMapper implements, over any value. */
fun interface Mapper {
    fun apply(input: Any?): Any?
}
