/*
 * Declares the electric-car bindings as one module. Each is registered as a root-scoped singleton
 * BeanDefinition with no secondary types and, only when the module's createdAtStart flag is set,
 * is queued for eager creation right after registration. The repository, form helper and loader
 * are bound by class alone. The three use cases carry named qualifiers and are bound under the
 * generic SuspendUseCase, UseCase and ParamSuspendProducer classes.
 */
package app.di

import com.brisavia.validator.ValidatorUtil
import electriccar2.ElectricCarRepository
import dsl.ModuleFactory
import dsl.QualifierFactory
import app.di.scope.ScopeRegistry
import app.electriccar.ElectricCarFormHelper
import app.electriccar.ElectricCarLoader
import app.electriccar.ValidateFieldsUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendUseCase
import app.usecase.UseCase
import coroutines.CoroutineScope
import module.Module
import registration.DefinitionRegistrar
import definition.BeanDefinition
import definition.Kind

val electricCarModule: Module = ModuleFactory.module {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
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
    val useCaseQualifier = QualifierFactory.named("ElectricCarUseCase")
    // Because it is bound as the generic SuspendUseCase, the ElectricCarUseCase name is what
    // identifies it.
    val useCaseFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, SuspendUseCase::class, useCaseQualifier, ElectricCarUseCaseDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(useCaseFactory)
    }
    val saverQualifier = QualifierFactory.named("ElectricCarSaverUseCase")
    // The same pattern applies with UseCase: the ElectricCarSaverUseCase qualifier is needed to
    // resolve this saver.
    val saverFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, UseCase::class, saverQualifier, ElectricCarSaverUseCaseDefinition, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(saverFactory)
    }
    val validationQualifier = QualifierFactory.named("ElectricCarValidationUseCase")
    // Registered under the ParamSuspendProducer class, so callers must resolve it by this qualifier
    // rather than by ValidateFieldsUseCase.
    val validationFactory = DefinitionRegistrar.register(
        BeanDefinition(rootQualifier, ParamSuspendProducer::class, validationQualifier, {
            // These lookups run when the lambda is invoked to create the instance, not while the
            // module is declared, and neither ValidatorUtil nor CoroutineScope is bound in this
            // module.
            val validator = get<ValidatorUtil>()
            // The coroutine scope must be registered under the APPLICATION_SCOPE name, while the
            // validator is resolved by class alone.
            val coroutineScope = get<CoroutineScope>(QualifierFactory.named("APPLICATION_SCOPE"))
            ValidateFieldsUseCase(validator, coroutineScope)
        }, Kind.Singleton, emptyList()),
        this
    )
    if (createdAtStart) {
        prepareForCreationAtStart(validationFactory)
    }
}
