/*
 * Koin definition that creates a LogFormatter with no constructor arguments, ignoring the scope
 * and the parameters.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import lb.LogFormatter
import kotlin.jvm.functions.Function2

object PlainSingletonDefinition : Function2<Scope, ParametersHolder, LogFormatter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LogFormatter =
        LogFormatter()
}
