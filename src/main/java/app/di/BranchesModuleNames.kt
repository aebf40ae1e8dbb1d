/*
 * Four function objects that serve as Koin definitions. Each invoke builds a new instance and
 * resolves its constructor arguments from the scope by inferred type; the parameters are never
 * read.
 */
package app.di

import app.branch3.NoOpListMapper
import app.branch3.StubMapper
import app.branch3.UserRepository
import app.branch3.UserSettingsLoadTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/* The definitions that branchesModule (BranchesModule.kt) registers, under the names it builds them by (they stood nowhere). */

internal object UserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UserRepository(scope.get())
}

internal object UserGetUseCaseDefinition : (Scope, ParametersHolder) -> UserSettingsLoadTask {
    /**
     * Both lookups resolve by the constructor's parameter types, so each type must be registered
     * in the scope or the lookup fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UserSettingsLoadTask(scope.get(), scope.get())
}

internal object StubMapperDefinition : (Scope, ParametersHolder) -> StubMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StubMapper()
}

internal object NoOpListMapperDefinition : (Scope, ParametersHolder) -> NoOpListMapper {
    /**
     * Unlike StubMapper, this takes one dependency from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NoOpListMapper(scope.get())
}
