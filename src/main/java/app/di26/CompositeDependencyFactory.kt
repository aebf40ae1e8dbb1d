/*
 * Koin definition that creates a VideoPropertiesProvider. Both of its dependencies are resolved
 * from the scope by their parameter types.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.featureconfig.VideoPropertiesProvider
import kotlin.jvm.functions.Function2

/**
 * Factory for [VideoPropertiesProvider].
 */
object CompositeDependencyFactory :
    Function2<Scope, ParametersHolder, VideoPropertiesProvider> {
    /**
     * If either type has no definition, Koin's get throws and no provider is built.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): VideoPropertiesProvider = VideoPropertiesProvider(
        remoteConfigProvider = p1.get(),
        exceptionReporter = p1.get(),
    )
}
