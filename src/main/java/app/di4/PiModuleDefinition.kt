package app.di4

import app.carinfo.CarInfoRepository
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.equipment.AppDatabaseHolder
import app.usecase.ParamSuspendProducer
import carinfo3.CarDetailsMapper
import carinfo3.DriveTypeMapper
import carinfo3.FuelTypeMapper
import carinfo3.GearBoxMapper
import carinfoapi.ApiClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import pricing.ProfileApi

/** Registers the PI car-info definitions and the PI tab use case in the given module. */
object PiModuleDefinition : (Module) -> Unit {

    /**
     * Every definition here uses the root qualifier and the singleton kind except the last, which
     * is a factory.
     */
    override fun invoke(module: Module) {
        module.single<CarInfoRepository>(definition = ServiceFactory)
        // ProfileApi is bound to DataSourceFactory, which returns a PriceTypeRepository; the cast
        // on lookup relies on that value being a ProfileApi.
        module.single<ProfileApi>(definition = DataSourceFactory)
        module.single<AppDatabaseHolder>(definition = GatewayFactory)
        // ApiClient depends on CarDetailsMapper, registered further down; lookups happen at
        // resolve time, so order here does not matter for that.
        module.single<ApiClient>(definition = ApiClientFactory)
        module.single<GearBoxMapper>(definition = StoreFactory)
        module.single<FuelTypeMapper>(definition = ConfigFactory)
        module.single<DriveTypeMapper>(definition = LocalCacheFactory)
        module.single<CarDetailsMapper>(definition = TranslationsFactory)

        // The use cases below are registered under named qualifiers
        // ExecutorTask is keyed by a named qualifier, so a lookup without that qualifier will not
        // find this binding.
        module.single<ExecutorTask<*>>(named("UpdatePICarInfoUseCase"), definition = ExecutorRepositoryFactory)
        module.single<ObservableUseCase<*, *>>(named("FetchPICarInfoUseCase"), definition = RequestExecutorFactory)
        // Registered as Factory, not Singleton, so each resolution runs RepositoryFactory again
        // and yields a new use case.
        module.factory<ParamSuspendProducer<*, *>>(named("GetPITabUseCase"), definition = RepositoryFactory)
    }
}
