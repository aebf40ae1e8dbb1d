package app.inspection.ui

import app.branch.BranchEntityMapper
import app.branch.LocationRepositoryImpl
import app.di29.ExecutorBackedServiceFactory
import app.di29.LocationsProviderDefinition
import app.di29.UserDataLoaderDefinition
import app.di29.UserDataUpdaterDefinition
import app.domain.CompletableUseCase
import app.domain.ObservableUseCase
import app.featurelocation.list.LocationTitleMapper
import app.location4.LocationsSource
import app.profile.mapping.LocationMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The locations list's data: the merchant's branches from the gateway through the stored branches, the saved default
 * branch and its save, under the names the list's presenter asks for.
 */
object LocationDataModule {
    val module: Module = module {
        factory { BranchEntityMapper() }
        single(definition = LocationsProviderDefinition.instance)
        single<LocationsSource> { LocationRepositoryImpl(get(), LocationMapper()) }
        single<ObservableUseCase<*, *>>(named("GetLocationsUseCase"), definition = ExecutorBackedServiceFactory)
        single<ObservableUseCase<*, *>>(named("GerDefaultBranchUseCase"), definition = UserDataLoaderDefinition.instance)
        single<CompletableUseCase<*>>(named("SaveDefaultBranchUseCase"), definition = UserDataUpdaterDefinition.instance)
        factory { LocationTitleMapper() }
    }
}
