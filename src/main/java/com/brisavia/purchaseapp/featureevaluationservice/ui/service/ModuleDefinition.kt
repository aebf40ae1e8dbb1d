/*
 * Registers the service screen's definitions into a module after ModuleSetup.prepare runs with the
 * default evaluation settings, and places every definition under the root scope qualifier. The
 * view model, adapter, EvaluationParams, component and interactor are factory definitions, while
 * the repository, mapper and finder are singletons. Each singleton is also queued as an eager
 * instance when the module is flagged to be created at start.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import app.definition.BeanDefinition
import app.definition.Kind
import app.di.scope.ScopeRegistry
import app.instance.NewInstanceFactory
import app.module.Module
import app.qualifier.TypeQualifier
import app.registrar.DefinitionRegistrar
import modules.ModuleSetup
import app.single.SingleRegistrar
import component.ServiceComponent
import evaluation.EvaluationDefaults
import interactor.ServiceInteractor
import params.EvaluationParams

// Registers the dependencies of the service screen.
object ModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        ModuleSetup.prepare(EvaluationDefaults.DEFAULT)
        // This is read once and reused, so every definition below lands in the same root scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier

        DefinitionRegistrar.registerFactory(
            BeanDefinition(rootQualifier, ServiceViewModel::class, null, ServiceViewModelDefinition, Kind.Factory, emptyList()),
            module, module, "module", "factory"
        )

        val repositoryFactory = SingleRegistrar.registerSingle(
            BeanDefinition(rootQualifier, ServiceRepository::class, null, ServiceRepositoryDefinition, Kind.Singleton, emptyList()),
            module
        )
        // Only modules flagged createdAtStart queue this singleton as an eager instance, and the
        // same check follows each singleton below.
        if (module.createdAtStart) {
            module.addEagerInstance(repositoryFactory)
        }

        val mapperFactory = SingleRegistrar.registerSingle(
            BeanDefinition(rootQualifier, ServiceItemMapper::class, null, ServiceItemMapperDefinition, Kind.Singleton, emptyList()),
            module
        )
        if (module.createdAtStart) {
            module.addEagerInstance(mapperFactory)
        }

        val finderFactory = SingleRegistrar.registerSingle(
            BeanDefinition(rootQualifier, ServiceItemFinder::class, null, ServiceItemFinderDefinition, Kind.Singleton, emptyList()),
            module
        )
        if (module.createdAtStart) {
            module.addEagerInstance(finderFactory)
        }

        DefinitionRegistrar.registerFactory(
            BeanDefinition(rootQualifier, ServiceItemAdapter::class, null, ServiceItemAdapterDefinition, Kind.Factory, emptyList()),
            module, module, "module", "factory"
        )

        // EvaluationParams is wrapped in a NewInstanceFactory and registered directly on the
        // module, not through DefinitionRegistrar like the other factory definitions.
        val paramsFactory = NewInstanceFactory(
            BeanDefinition(rootQualifier, EvaluationParams::class, null, EvaluationParamsDefinition, Kind.Factory, emptyList())
        )
        module.register(paramsFactory)

        // ServiceComponent is the only definition here bound with a qualifier, the type qualifier
        // of ServiceQualifier.
        val componentQualifier = TypeQualifier(ServiceQualifier::class)
        DefinitionRegistrar.registerFactory(
            BeanDefinition(rootQualifier, ServiceComponent::class, componentQualifier, ServiceComponentDefinition, Kind.Factory, emptyList()),
            module, module, "module", "factory"
        )

        DefinitionRegistrar.registerFactory(
            BeanDefinition(rootQualifier, ServiceInteractor::class, null, ServiceInteractorDefinition, Kind.Factory, emptyList()),
            module, module, "module", "factory"
        )
    }
}
