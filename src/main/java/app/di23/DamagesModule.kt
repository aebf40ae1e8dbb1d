/*
 * Koin module that wires damage editing: a lazily created DamageRepository singleton and a mapper,
 * plus two use cases for loading and saving. Both use cases get the same shared repository
 * instance and the injected Executor. Because both are registered under the same star-projected
 * type, callers must ask for them by qualifier name.
 */
package app.di23

import app.domain.ObservableUseCase
import damages2.DamagesMapper
import damages2.DamagesUseCase
import damages2.SaveChangesUseCase
import inspection5.DamageRepository
import java.util.concurrent.Executor
import org.koin.core.qualifier.named
import org.koin.dsl.module as createModule

object DamagesModule {

    val module = createModule {
        // A single is created on first request and then reused, so both use cases below write to
        // and read from one repository.
        single<DamageRepository>(definition = WmUseCaseFactory)
        single<DamagesMapper> { _ -> DamagesMapper() }

        // The qualifier is what tells this definition apart from the get use case below, since
        // both have the type ObservableUseCase<*, *>.
        single<ObservableUseCase<*, *>>(
            qualifier = named("DAMAGES_EDIT_SAVE_USE_CASE"),
            definition = { parametersHolder ->
                SaveChangesUseCase(
                    executor = get<Executor>(),
                    repository = get<DamageRepository>()
                )
            }
        )

        single<ObservableUseCase<*, *>>(
            qualifier = named("DAMAGES_EDIT_GET_USE_CASE"),
            definition = { parametersHolder ->
                DamagesUseCase(
                    executor = get<Executor>(),
                    repository = get<DamageRepository>()
                )
            }
        )
    }
}
