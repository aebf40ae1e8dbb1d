/*
 * Fills the given module with the PI car-info object graph: eight type definitions first, then
 * three use cases, each keyed by a named qualifier. Every entry pairs a class key with one of this
 * package's factory objects, so the key and the built type can differ, as when ProfileApi maps to
 * DataSourceFactory. Lookups chain through those factories: Service needs ApiClient, ApiClient
 * needs CarDetailsMapper, and CarDetailsMapper needs the three mappers. EntityUpdater,
 * TranslationsWrapper, Executor and pricing.ProfileApi are requested but not defined in this
 * module, so the scope must supply them from elsewhere.
 */
package app.di4

import app.carinfo.CarInfoRepository
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.equipment.AppDatabaseHolder
import app.language.ModuleUtils
import app.usecase.ParamSuspendProducer
import carinfo3.CarDetailsMapper
import carinfo3.DriveTypeMapper
import carinfo3.FuelTypeMapper
import carinfo3.GearBoxMapper
import carinfoapi.ApiClient
import definitions.DefinitionRegistrar
import profileapi.ProfileApi

/** Registers the PI car-info definitions and the PI tab use case in the given module. */
object PiModuleDefinition : (ui0.a_2) -> Unit {

    override fun invoke(module: ui0.a_2) {
        // Every definition below uses this root qualifier. Only the three use cases add a second,
        // named qualifier.
        val rootQualifier: wi0.b_2 = xi0.b_2.c
        // The Singleton kind applies to all entries except the tab producer, which passes
        // ri0.c_2.Factory instead.
        val kind = ri0.c_2.Singleton

        // Each register call is followed by the same module.a check, and that check decides
        // whether module.b receives the returned factory. Keep this pairing when adding entries.
        val carInfoRepositoryFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                CarInfoRepository::class, null, ServiceFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(carInfoRepositoryFactory)
        }

        val profileApiFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                ProfileApi::class, null, DataSourceFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(profileApiFactory)
        }

        val databaseHolderFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                AppDatabaseHolder::class, null, GatewayFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(databaseHolderFactory)
        }

        val apiClientFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                ApiClient::class, null, ApiClientFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(apiClientFactory)
        }

        val gearBoxMapperFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                GearBoxMapper::class, null, StoreFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(gearBoxMapperFactory)
        }

        val fuelTypeMapperFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                FuelTypeMapper::class, null, ConfigFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(fuelTypeMapperFactory)
        }

        val driveTypeMapperFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                DriveTypeMapper::class, null, LocalCacheFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(driveTypeMapperFactory)
        }

        val carDetailsMapperFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                CarDetailsMapper::class, null, TranslationsFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(carDetailsMapperFactory)
        }

        // The use cases below are registered under named qualifiers
        val updateQualifier: wi0.b_2 = namedAfter(module, "module", carDetailsMapperFactory,
                "factory", "UpdatePICarInfoUseCase")
        // The ExecutorTask registered under UpdatePICarInfoUseCase is built by
        // ExecutorRepositoryFactory from CarInfoRepository and an Executor.
        val executorTaskFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                ExecutorTask::class, updateQualifier, ExecutorRepositoryFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(executorTaskFactory)
        }

        // namedAfter builds each use-case qualifier from the factory registered just before it.
        // Reordering the registrations therefore changes its inputs.
        val fetchQualifier: wi0.b_2 = namedAfter(module, "module", executorTaskFactory,
                "factory", "FetchPICarInfoUseCase")
        // ObservableUseCase under FetchPICarInfoUseCase comes from RequestExecutorFactory, which
        // takes the same two dependencies.
        val observableUseCaseFactory = DefinitionRegistrar.register(ri0.a_2(rootQualifier,
                ObservableUseCase::class, fetchQualifier, RequestExecutorFactory, kind, emptyList()), module)
        if (module.a) {
            module.b(observableUseCaseFactory)
        }

        val tabQualifier: wi0.b_2 = namedAfter(module, "module", observableUseCaseFactory,
                "factory", "GetPITabUseCase")
        // Unlike the other entries, the tab producer goes through ModuleUtils.applyDefinition. Its
        // result is not kept, and no module.a check follows.
        ModuleUtils.applyDefinition(ri0.a_2(rootQualifier, ParamSuspendProducer::class, tabQualifier,
                RepositoryFactory, ri0.c_2.Factory, emptyList()), module, module, "module", "factory")
    }
}
