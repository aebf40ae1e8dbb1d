/*
 * Creates an ApolloFeatureRepository for Koin, passing three dependencies that the scope resolves
 * from the constructor's parameter types; the given parameters go unused.
 */
package app.di5

import app.sync.ApolloFeatureRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationHandlerDefinition : Function2<Scope, ParametersHolder, ApolloFeatureRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApolloFeatureRepository {
        return ApolloFeatureRepository(scope.get(), scope.get(), scope.get())
    }
}
