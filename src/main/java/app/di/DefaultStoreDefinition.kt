package app.di

import app.domain.ApolloFlowables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Any, so consumers must request ApolloFlowables<Any> to match this binding.
 */
val DefaultStoreDefinition: (Scope, ParametersHolder) -> ApolloFlowables<Any> = run {
    ({ scope: Scope, params: ParametersHolder ->
        ApolloFlowables<Any>(
        )
    })
}
