/*
 * On each call, returns the text "| >> parameters ", then the holder's string form, then a
 * trailing space.
 */
package app.parameters

import org.koin.core.parameter.ParametersHolder

class ParametersLambda(
    val parameters: ParametersHolder,
) : () -> String {
    override fun invoke(): String = buildString {
        append("| >> parameters ")
        append(parameters)
        append(' ')
    }
}
