/*
 * Fills a Koin module with one singleton, registered directly, and six factories added through
 * applyDefinition. Every entry is unqualified, bound only to its primary class through an empty
 * secondary-type list, and names the builder object that constructs its instance on lookup.
 */
package app.di23

import app.language.applyDefinition
import app.belnovik.FetchPaintThicknessesUseCase
import app.belnovik.GardeRaFilter
import app.belnovik.SaveGardeRaUseCase
import app.belnovik.SyncAndSaveThicknessesUseCase
import app.evaluation.EvaluationUpdateTask
import app.form.state.TrackingHolder
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import di.registrar.DefinitionRegistrar
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import gardera.GardeRaRepository

object AppModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // All definitions share the root scope qualifier, so their instances resolve from the root
        // scope.
        val rootQualifier = ScopeRegistry.rootQualifier
        // GardeRaRepository is the only singleton in this module; all other entries are
        // factories, giving a new instance on each lookup.
        val repositoryFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, GardeRaRepository::class, null, SettingsStoreFactory, Kind.Singleton, emptyList()),
            p1
        )
        // Singletons of a module created at start are prepared right away
        if (p1.createdAtStart) {
            p1.prepareForCreationAtStart(repositoryFactory)
        }
        // Factories go through applyDefinition, with the module passed twice plus the strings
        // module and factory, and none of them is prepared for creation at start.
        applyDefinition(
            BeanDefinition(rootQualifier, FetchPaintThicknessesUseCase::class, null, CacheClientFactory, Kind.Factory, emptyList()),
            p1, p1, "module", "factory"
        )
        applyDefinition(
            BeanDefinition(rootQualifier, SaveGardeRaUseCase::class, null, SyncWorkerFactory, Kind.Factory, emptyList()),
            p1, p1, "module", "factory"
        )
        applyDefinition(
            BeanDefinition(rootQualifier, EvaluationUpdateTask::class, null, ExecutorSyncFactory, Kind.Factory, emptyList()),
            p1, p1, "module", "factory"
        )
        applyDefinition(
            BeanDefinition(rootQualifier, SyncAndSaveThicknessesUseCase::class, null, VelraVioHostFactory, Kind.Factory, emptyList()),
            p1, p1, "module", "factory"
        )
        // ItemFactoryDefinition takes no dependencies, so each lookup yields a new filter.
        applyDefinition(
            BeanDefinition(rootQualifier, GardeRaFilter::class, null, ItemFactoryDefinition, Kind.Factory, emptyList()),
            p1, p1, "module", "factory"
        )
        // IndexedItemFactoryDefinition reads an Int from the lookup parameters, so every
        // TrackingHolder lookup must supply an index.
        applyDefinition(
            BeanDefinition(rootQualifier, TrackingHolder::class, null, IndexedItemFactoryDefinition, Kind.Factory, emptyList()),
            p1, p1, "module", "factory"
        )
    }
}
