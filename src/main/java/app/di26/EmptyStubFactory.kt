/*
 * Koin definition that creates a LiveDataConverter with no dependencies, ignoring both the scope
 * and the parameters.
 */
package app.di26

import app.base.LiveDataConverter
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2

object EmptyStubFactory : Function2<Scope, ParametersHolder, LiveDataConverter> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): LiveDataConverter = LiveDataConverter()
}
