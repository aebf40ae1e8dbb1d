/*
 * Koin definition that returns a new BuildVersionProvider on each call. Its return type is
 * inferred from the constructor call.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.util3.BuildVersionProvider
import kotlin.jvm.functions.Function2

object EmptyRecordSingletonDefinition :
    Function2<Scope, ParametersHolder, BuildVersionProvider> {
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        BuildVersionProvider()
}
