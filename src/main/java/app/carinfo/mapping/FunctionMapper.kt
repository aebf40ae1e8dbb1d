/*
 * Wraps a Kotlin function as a Mapper; apply just calls it.
 */
package app.carinfo.mapping

import functions.Mapper

class FunctionMapper<In, Out>(private val f: (In) -> Out) : Mapper<In, Out> {
    override fun apply(input: In): Out {
        return f.invoke(input)
    }
}
