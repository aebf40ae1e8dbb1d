/*
 * Declares a Koin module of four root-scope singletons for highlight editing: a
 * HighlightRepository, a HighlightsMapper and two ObservableUseCase entries that only their named
 * qualifiers tell apart. Each entry is a BeanDefinition paired with one of the definition objects
 * and passed to DefinitionRegistrar.register, and the returned factory is added to the module only
 * when isPrimary holds. The get and save use cases both resolve the HighlightRepository singleton
 * registered first here, so they share one instance.
 */
package app.di23

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.di.modules.ModuleFactory
import di.registrar.DefinitionRegistrar
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.domain.ObservableUseCase
import org.koin.core.module.Module as DiScope
import damages2.HighlightsMapper
import inspection5.HighlightRepository
import org.koin.core.qualifier.named

internal object HighlightsEditModule {
  val module: DiScope = ModuleFactory.module {
    // This root qualifier is given as the scope of every definition below, making them app-wide
    // rather than tied to a custom scope.
    val singleQualifier_1 = ScopeRegistry.rootQualifier
    val singleDefinition_1 = BeanDefinition(singleQualifier_1, HighlightRepository::class, null,
        PhotoRepositorySingleDefinition, Kind.Singleton, emptyList())
    val factory_1 = DefinitionRegistrar.register(singleDefinition_1, this)
    if (isPrimary) { addInstanceFactory(factory_1) }
    val singleDefinition_2 = BeanDefinition(singleQualifier_1, HighlightsMapper::class, null,
        RequestBuilderSingleDefinition, Kind.Singleton, emptyList())
    val factory_2 = DefinitionRegistrar.register(singleDefinition_2, this)
    if (isPrimary) { addInstanceFactory(factory_2) }
    // each named qualifier is built after the preceding registration and names the next definition
    val qualifier_3 = named("HIGHLIGHTS_EDIT_GET_USE_CASE")
    // Both use cases share the ObservableUseCase type, so a lookup has to pass the matching
    // qualifier to pick the get or the save case.
    val singleDefinition_3 = BeanDefinition(singleQualifier_1, ObservableUseCase::class, qualifier_3,
        ExecutorAndLoaderDefinition, Kind.Singleton, emptyList())
    val factory_3 = DefinitionRegistrar.register(singleDefinition_3, this)
    if (isPrimary) { addInstanceFactory(factory_3) }
    val qualifier_4 = named("HIGHLIGHTS_EDIT_SAVE_USE_CASE")
    val singleDefinition_4 = BeanDefinition(singleQualifier_1, ObservableUseCase::class, qualifier_4,
        ExecutorAndLoaderWmIDefinition, Kind.Singleton, emptyList())
    val factory_4 = DefinitionRegistrar.register(singleDefinition_4, this)
    if (isPrimary) { addInstanceFactory(factory_4) }
  }
}
