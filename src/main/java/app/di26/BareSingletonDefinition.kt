/*
 * Koin definition that builds a new PlainService on each call, ignoring the scope and any
 * parameters.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.util3.PlainService
import kotlin.jvm.functions.Function2

object BareSingletonDefinition : Function2<Scope, ParametersHolder, PlainService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlainService = PlainService()
}
