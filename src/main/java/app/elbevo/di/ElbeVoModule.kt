/*
 * The module field holds what ModuleFactory.create builds from the init lambda below, which
 * registers the repository, two mappers, a TrackerHolder factory and two use cases in sequence.
 * Each DefinitionRegistrar.register result goes to module.b only when module.a is true. The save
 * use case's qualifier is the result of DefinitionHelper.registerFactory with the TrackerHolder
 * definition, so that call must run before the ExecutorTask registration that uses it.
 */
package app.elbevo.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.elbevo.ElbeVoRepository
import i3.ModuleFactory
import app.elbevo.data.ElbeVoGetDataMapper
import app.elbevo.data.ElbeVoSaveDataMapper
import app.tracking.TrackerHolder
import q9.DefinitionRegistrar
import app.di26.DefinitionHelper

internal object ElbeVoModule {
    @JvmField
    val module: ui0.a_2 = ModuleFactory.create(ElbeVoModuleInit)
}

// Registers the car pictures singles and factories with the module; the use cases are looked up by name.
private val ElbeVoModuleInit: ui0.a_2.() -> Unit = {
    val module = this
    val scopeQualifier = xi0.b_2.c
    val singleton = ri0.c_2.Singleton
    val repositoryFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, ElbeVoRepository::class, null, ElbeVoControllerDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // The same module.a guard follows every register call below, but the registerFactory
        // result is never passed to module.b.
        module.b(repositoryFactory)
    }
    val saveDataMapperFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, ElbeVoSaveDataMapper::class, null, ElbeVoStoreDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // ElbeVoStoreDefinition builds this mapper, which ElbeVoRepositoryImpl receives.
        module.b(saveDataMapperFactory)
    }
    val getDataMapperFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, ElbeVoGetDataMapper::class, null, ElbeVoRepositoryDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // ElbeVoRepositoryDefinition builds this mapper, which ElbeVoRepositoryImpl receives.
        module.b(getDataMapperFactory)
    }
    val factoryKind = ri0.c_2.Factory
    val saveUseCaseQualifier = DefinitionHelper.registerFactory(
        ri0.a_2(scopeQualifier, TrackerHolder::class, null, ElbeVoSaveFactory, factoryKind, emptyList()),
        module, module, "module", "factory", "elbeVoSaveUseCase"
    )
    val saveUseCaseFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, ExecutorTask::class, saveUseCaseQualifier, ElbeVoSingleDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // Looking up ExecutorTask with saveUseCaseQualifier yields the SaveElbeVoUseCase from
        // ElbeVoSingleDefinition.
        module.b(saveUseCaseFactory)
    }
    val getUseCaseQualifier = org.koin.core.qualifier.named("elbeVoGetUseCase")
    val getUseCaseFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, ObservableUseCase::class, getUseCaseQualifier, ElbeVoExecutorDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        module.b(getUseCaseFactory)
    }
}
