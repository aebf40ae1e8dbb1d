/*
 * Koin factory lambda that creates a BranchDomainToEntityMapper with no dependencies, ignoring
 * both scope and parameters.
 */
package app.di

import app.branch3.BranchDomainToEntityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmptyDefinition: (Scope, ParametersHolder) -> BranchDomainToEntityMapper = run {
    ({ scope: Scope, params: ParametersHolder ->
        BranchDomainToEntityMapper(
        )
    })
}
