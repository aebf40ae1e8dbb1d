package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import lb.LogSharer
import kotlin.jvm.functions.Function2

object TranslationsGatewayFactory :
    Function2<Scope, ParametersHolder, LogSharer> {
    /**
     * The communication manager comes from the scope and must be registered there.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): LogSharer = LogSharer(
        p1.get()
    )
}
