/*
 * Koin definition that returns a new LogSharer with no dependencies, ignoring the scope and the
 * parameters.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import lb.LogSharer
import kotlin.jvm.functions.Function2

object TranslationsGatewayFactory :
    Function2<Scope, ParametersHolder, LogSharer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LogSharer = LogSharer()
}
