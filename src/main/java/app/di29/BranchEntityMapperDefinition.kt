/*
 * Creates a BranchEntityMapper with no constructor arguments whenever Koin resolves this
 * definition. The companion instance lets one factory object be shared across registrations.
 */
package app.di29

import app.branch.BranchEntityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchEntityMapperDefinition : (Scope, ParametersHolder) -> BranchEntityMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BranchEntityMapper {
        return BranchEntityMapper()
    }

    companion object {
        val instance = BranchEntityMapperDefinition()
    }
}
