/*
 * Registers the ElbeVo host singletons with Koin: a repository, an item finder and two use cases,
 * each use case built from a resolved executor and repository.
 */
package app.di28

import app.elbevo.state.ElbeVoHostRouter
import app.teldara.ElbeVoItemFinder
import app.teldara.ElbeVoRepositoryImpl
import app.teldara.ObserveElbeVoUseCase
import app.teldara.UpdateElbeVoUseCase
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ElbeVoHostModule { val module: Module = module {

    // This definition answers only requests for ElbeVoHostRouter, not for ElbeVoRepositoryImpl by
    // its own type.
    single<ElbeVoHostRouter> {
        ElbeVoRepositoryImpl(
            manager = get()
        )
    }

    single {
        ElbeVoItemFinder()
    }

    // The name is needed because the star-projected binding type alone is ambiguous, so callers
    // must ask with the same qualifier.
    single<ObservableUseCase<*, *>>(
        named("ElbeVoHostUseCase")
    ) {
        ObserveElbeVoUseCase(
            executor = get(),
            repository = get()
        )
    }

    single<ExecutorTask<*>>(
        named("ElbeVoNavUseCase")
    ) {
        UpdateElbeVoUseCase(
            executor = get(),
            repository = get()
        )
    }
}
}
