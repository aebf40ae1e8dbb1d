package app.graphql

import org.koin.core.parameter.ParametersHolder

/**
 * Wraps call-site arguments in a mutable list, in the order given; nulls are kept.
 */
object ParameterListFactory {
    @JvmStatic
    fun of(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())

    /** The same list, under the name the PI overview's fragment calls. */
    @JvmStatic
    fun create(vararg parameters: Any?): ParametersHolder = of(*parameters)
}
