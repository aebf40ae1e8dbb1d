package app.graphql

import vi0.ParametersHolder

/**
 * Wraps call-site arguments in a mutable list, in the order given; nulls are kept.
 */
object ParameterListFactory {
    @JvmStatic
    fun of(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())
}
