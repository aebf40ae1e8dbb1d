package app.di13

import app.domain.ObservableUseCase
import app.pelvarel.ExpiredItemLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definitions OfferModuleHolder names, built by the factories that stand beside it under other names. */

/** The expired offer's loader, app.jalraria's JalraRiaRepositoryImpl (ReportUseCaseFactory). */
internal val ExpiredItemLoaderFactory: Scope.(ParametersHolder) -> ExpiredItemLoader =
    { ReportUseCaseFactory(this, it) as ExpiredItemLoader }

/** The expired offer's use case, GetExpiredOffersUseCase over that loader (ListenerFactory). */
internal val JalraRiaUseCaseFactory: Scope.(ParametersHolder) -> ObservableUseCase<*, *> =
    { ListenerFactory(this, it) as ObservableUseCase<*, *> }
