package app.graphql

import org.koin.core.parameter.ParametersHolder

/**
 * Wraps call-site arguments in a mutable list, in the order given; nulls are kept.
 */
object ParameterListFactory {
    @JvmStatic
    fun of(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())
}
