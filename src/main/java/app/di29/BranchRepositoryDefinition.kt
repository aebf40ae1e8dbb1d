/*
 * Builds BranchRepositoryImpl around a database fetched from the Koin scope. get() resolves by the
 * parameter's inferred type and fails if nothing matching is registered.
 */
package app.di29

import app.branch.BranchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchRepositoryDefinition : (Scope, ParametersHolder) -> BranchRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BranchRepositoryImpl {
        return BranchRepositoryImpl(
            database = scope.get()
        )
    }

    companion object {
        val instance = BranchRepositoryDefinition()
    }
}
