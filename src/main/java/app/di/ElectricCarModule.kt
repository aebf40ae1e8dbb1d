package app.di

import com.brisavia.validator.ValidatorUtil
import electriccar2.ElectricCarRepository
import modules.ModuleFactory
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import app.electriccar.ElectricCarFormHelper
import app.electriccar.ElectricCarLoader
import app.electriccar.ValidateFieldsUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendUseCase
import app.usecase.UseCase
import coroutines.CoroutineScope
import org.koin.core.module.Module
import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * Every definition here is a root-scoped singleton, so each type resolves to one shared instance
 * for the whole app lifetime.
 */
val electricCarModule: Module = ModuleFactory.create {
    val rootQualifier = ScopeRegistry.rootQualifier
    val repositoryFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ElectricCarRepository::class, null, DalteNixRepositoryFactory, Kind.Singleton, emptyList()),
        this
    )
    // Singletons flagged for eager creation are built when the module is loaded
    if (createdAtStart) {
        prepareForCreationAtStart(repositoryFactory)
    }
    val formHelperFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ElectricCarFormHelper::class, null, VinMapper, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(formHelperFactory)
    }
    val loaderFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ElectricCarLoader::class, null, InspectionData, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(loaderFactory)
    }
    // Three bindings use broad use-case interfaces, so the qualifier name is what callers must
    // pass to pick this one; renaming it breaks lookups.
    val useCaseQualifier = named("ElectricCarUseCase")
    val useCaseFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ParamSuspendProducer::class, useCaseQualifier, ElectricCarUseCaseDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(useCaseFactory)
    }
    val saverQualifier = named("ElectricCarSaverUseCase")
    val saverFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, UseCase::class, saverQualifier, ElectricCarSaverUseCaseDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(saverFactory)
    }
    val validationQualifier = named("ElectricCarValidationUseCase")
    // Registered under the SuspendUseCase interface, so callers must resolve it by this qualifier
    // rather than by ValidateFieldsUseCase.
    val validationFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, SuspendUseCase::class, validationQualifier, {
            val validator = get<ValidatorUtil>()
            // Needs the scope registered as APPLICATION_SCOPE; an unqualified CoroutineScope
            // lookup would resolve a different binding or fail.
            val coroutineScope = get<CoroutineScope>(named("APPLICATION_SCOPE"))
            ValidateFieldsUseCase(validator, coroutineScope)
        }, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(validationFactory)
    }
}
