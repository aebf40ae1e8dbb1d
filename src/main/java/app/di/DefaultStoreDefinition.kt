package app.di

import app.domain.ApolloFlowables
import com.apollographql.apollo3.api.Operation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Any, so consumers must request ApolloFlowables<Operation.Data> to match this binding.
 */
val DefaultStoreDefinition: (Scope, ParametersHolder) -> ApolloFlowables<Operation.Data> = run {
    ({ scope: Scope, params: ParametersHolder ->
        ApolloFlowables<Operation.Data>(
        )
    })
}
