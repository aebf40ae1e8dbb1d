/*
 * Registers seven root-scope singletons for damage handling: DamagesCallbacks, DamageDaoHolder and
 * DamageItemMapper, then three ExecutorTask entries and one ObservableUseCase, each of the last
 * four picked out by a named qualifier. Every entry follows the same steps: build a
 * BeanDefinition, pass it to DefinitionRegistrar.register, then add the returned factory to the
 * module only if isPrimary holds. The confirm task and the subscribe use case both resolve the
 * DamagesCallbacks singleton registered first, so they share one instance.
 */
package app.di23

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.di.modules.ModuleFactory
import di.registrar.DefinitionRegistrar
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.belterel.DamageDaoHolder
import app.belterel.DamageItemMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import damages.DamagesCallbacks
import org.koin.core.module.Module as DiScope
import org.koin.core.qualifier.named

internal object VelraVioModule {
  val module: DiScope = ModuleFactory.module {
    // All seven definitions take this root qualifier as their scope, making them app-wide rather
    // than tied to a custom scope.
    val plusQualifier_1 = ScopeRegistry.rootQualifier
    val singleDefinition_1 = BeanDefinition(plusQualifier_1, DamagesCallbacks::class, null,
        UploadServiceSingleDefinition, Kind.Singleton, emptyList())
    val factory_1 = DefinitionRegistrar.register(singleDefinition_1, this)
    if (isPrimary) { addInstanceFactory(factory_1) }
    val singleDefinition_2 = BeanDefinition(plusQualifier_1, DamageDaoHolder::class, null,
        VehicleServiceSingleDefinition, Kind.Singleton, emptyList())
    val factory_2 = DefinitionRegistrar.register(singleDefinition_2, this)
    if (isPrimary) { addInstanceFactory(factory_2) }
    val singleDefinition_4 = BeanDefinition(plusQualifier_1, DamageItemMapper::class, null,
        VehicleTrackerSingleDefinition, Kind.Singleton, emptyList())
    val factory_3 = DefinitionRegistrar.register(singleDefinition_4, this)
    if (isPrimary) { addInstanceFactory(factory_3) }
    // each named qualifier is built after the preceding registration and names the next definition
    val qualifier_5 = named("VelraVioAddDamagesUseCase")
    // Three singletons share the ExecutorTask type here, so only the qualifier distinguishes add,
    // remove and confirm at lookup.
    val singleDefinition_5 = BeanDefinition(plusQualifier_1, ExecutorTask::class, qualifier_5,
        UploadQueueSingleDefinition, Kind.Singleton, emptyList())
    val factory_4 = DefinitionRegistrar.register(singleDefinition_5, this)
    if (isPrimary) { addInstanceFactory(factory_4) }
    val qualifier_6 = named("VelraVioRemoveDamagesUseCase")
    val singleDefinition_6 = BeanDefinition(plusQualifier_1, ExecutorTask::class, qualifier_6,
        UploadTrackerSingleDefinition, Kind.Singleton, emptyList())
    val factory_5 = DefinitionRegistrar.register(singleDefinition_6, this)
    if (isPrimary) { addInstanceFactory(factory_5) }
    val qualifier_7 = named("ConfirmDamagesUseCase")
    // ConfirmDamageTask, like the RepositoryLoader below, receives the DamagesCallbacks from this
    // module's first registration.
    val singleDefinition_7 = BeanDefinition(plusQualifier_1, ExecutorTask::class, qualifier_7,
        ExecutorImGatewayDefinition, Kind.Singleton, emptyList())
    val factory_6 = DefinitionRegistrar.register(singleDefinition_7, this)
    if (isPrimary) { addInstanceFactory(factory_6) }
    val qualifier_8 = named("VelraVioSubscribeOnDamagesUseCase")
    val singleDefinition_8 = BeanDefinition(plusQualifier_1, ObservableUseCase::class, qualifier_8,
        ExecutorGatewayUmDefinition, Kind.Singleton, emptyList())
    val factory_7 = DefinitionRegistrar.register(singleDefinition_8, this)
    if (isPrimary) { addInstanceFactory(factory_7) }
  }
}
