package app.di23

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * The names that app/di23's WheelsModule and the wheel repository's definitions are written with: Scope.get in the
 * argument order (qualifier, class, parameters) they call it, a factory registered like ModuleCfg's single, and the
 * definitions of this package under the names WheelsModule binds (each name's definition builds the class that the
 * named() beside it asks for).
 */
internal fun <T : Any> Scope.get(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** Registers a factory of [T] made by [definition] in the scope named by [qualifier], under the qualifier [name]. */
internal inline fun <reified T : Any> ModuleCfg.factory(
    qualifier: Qualifier,
    name: Qualifier? = null,
    noinline definition: Function2<ScopeCfg, ParamsCfg, T>,
    noinline block: (KoinDefinition<T>.() -> Unit)?,
): KoinDefinition<T> {
    val factory = DefinitionRegistrar.register(BeanDefinition(qualifier, T::class, name, definition, Kind.Factory, emptyList()), this)
    return KoinDefinition(this, factory).also { block?.invoke(it) }
}

internal val GetVinFactory = EmptyFactoryDefinition
internal val ActionProvider = FactoryCnQDefinition
internal val CameraStateNames = VelraVioUseCaseFactory
internal val BranchDaoImpl = CompositeUseCaseDefinition
internal val GetWheelsUseCaseFactory = ExecutorWithRemoteDefinition
internal val CarStatisticsFragment = ExecutorWithRemoteCDefinition
internal val AuctionSelector = ExecutorSyncSingleton
internal val BidSelector = ExecutorSyncSingletonB
internal val CarEvaluationService = ExecutorSingleton
internal val CarSummaryFactory = ExecutorSingleDefinitionA
internal val BuildYearFactory = ExecutorSingleDefinitionB
internal val CarIdState = ExecutorSingleDefinitionC
internal val CarDetailFactory = ExecutorSingleDefinitionD
internal val FeedbackActionHandler = ValidatedExecutorFactoryDefinition
internal val CarInfoLoadedHandler = ResolveYiEServiceDefinition
