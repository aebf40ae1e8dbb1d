/*
 * Koin definition that builds RepositoryUseCase with a threadExecutor and a repository, both
 * resolved from the scope by type. Injection parameters are ignored.
 */
package app.auction.di

import app.usecase2.RepositoryUseCase
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesSaverDefinition: Function2<Scope2, ParametersHolder, RepositoryUseCase> = { scope, _ ->
    RepositoryUseCase(
        threadExecutor = scope.get(),
        repository = scope.get()
    )
}
