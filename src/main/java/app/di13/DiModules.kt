/*
 * Declares one Koin module, built through ModuleFactory.module, that holds five root-scope
 * singleton bindings. Every binding takes the same steps: wrap a factory in a BeanDefinition with
 * an optional qualifier, register it through DefinitionRegistrar, and attach the returned provider
 * only when the module is primary. Later bindings depend on earlier ones. The
 * DecreaseExpectedPriceRepository factory resolves the unqualified DecreasePriceExecutor and the
 * CarStatusRepository keyed by ValidatedCarStatusRepository, and the named ObservableUseCase
 * resolves that repository. These lookups sit inside factory lambdas, so they run when an instance
 * is requested, not while the module is being built.
 */
package app.di13

import app.auction.refresh.RefreshAuctionExecutor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import modules.ModuleFactory
import org.koin.core.parameter.ParametersHolder
import di.registrar.DefinitionRegistrar
import org.koin.core.scope.Scope
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import org.koin.core.qualifier.named
import app.decreaseprice.DecreasePriceExecutor
import app.decreaseprice.DecreasePriceInteractor
import app.decreaseprice.DecreasePriceRepositoryImpl
import org.koin.core.module.Module as DiScope
import app.domain.ApolloFlowables
import app.domain.ObservableUseCase
import app.inspection2.EvaDecreaseExpectedPriceMutation
import carstatus.CarStatusRepository
import carstatus.ValidatedCarStatusRepository
import inspection.key.ClassKey
import soltetia.DecreaseExpectedPriceRepository
import java.util.concurrent.Executor

object DiModules {

    @JvmField
    val appModule: DiScope = ModuleFactory.module { module: DiScope ->
        // Singleton: CacheFactory -> CarStatusRepository
        run {
            // The qualifier is a ClassKey over ValidatedCarStatusRepository, so a lookup must pass
            // an equal key to receive this CarStatusRepository, as the repository factory below
            // does.
            val qualifier = ClassKey(ValidatedCarStatusRepository::class)
            val factory: (Scope, ParametersHolder) -> Any = BidFactory
            val definition = BeanDefinition(
                ScopeRegistry.rootQualifier,
                CarStatusRepository::class,
                qualifier,
                factory,
                Kind.Singleton,
                emptyList()
            )
            // The provider returned by register is attached to the module only when isPrimary is
            // true. The same check repeats for every binding below.
            val factoryProvider = DefinitionRegistrar.register(definition, module)
            if (module.isPrimary) {
                module.addInstanceFactory(factoryProvider)
            }
        }

        // Singleton: CarDetailsInfoUseCaseFactory -> ApolloFlowables<Data>
        run {
            // Keyed by the mutation's Data class, so only callers that ask with that same ClassKey
            // find this ApolloFlowables binding.
            val qualifier = ClassKey(EvaDecreaseExpectedPriceMutation.Data::class)
            val factory: (Scope, ParametersHolder) -> Any = NoOpCacheFactory
            val definition = BeanDefinition(
                ScopeRegistry.rootQualifier,
                ApolloFlowables::class,
                qualifier,
                factory,
                Kind.Singleton,
                emptyList()
            )
            val factoryProvider = DefinitionRegistrar.register(definition, module)
            if (module.isPrimary) {
                module.addInstanceFactory(factoryProvider)
            }
        }

        // Singleton: ConfirmCarInfoUseCaseFactory -> DecreasePriceExecutor
        run {
            // Registered with a null qualifier, so the repository factory below finds this
            // DecreasePriceExecutor by type alone.
            val factory: (Scope, ParametersHolder) -> Any = CounterOfferDataFactory
            val definition = BeanDefinition(
                ScopeRegistry.rootQualifier,
                DecreasePriceExecutor::class,
                null,
                factory,
                Kind.Singleton,
                emptyList()
            )
            val factoryProvider = DefinitionRegistrar.register(definition, module)
            if (module.isPrimary) {
                module.addInstanceFactory(factoryProvider)
            }
        }

        // Singleton: repository factory -> DecreaseExpectedPriceRepository
        val repositoryFactoryProvider = run {
            // Each call resolves the executor, the refresh executor and the validated
            // CarStatusRepository from the requesting scope, then passes them to
            // DecreasePriceRepositoryImpl in that order.
            val factory: (Scope, ParametersHolder) -> Any = { scope, holder ->
                val executor: DecreasePriceExecutor = scope.get(DecreasePriceExecutor::class)
                val refreshExecutor: RefreshAuctionExecutor = scope.get(RefreshAuctionExecutor::class)
                val validatedStatusKey = ClassKey(ValidatedCarStatusRepository::class)
                val carStatusRepo: CarStatusRepository = scope.get(CarStatusRepository::class, validatedStatusKey)
                DecreasePriceRepositoryImpl(executor, refreshExecutor, carStatusRepo)
            }
            val definition = BeanDefinition(
                ScopeRegistry.rootQualifier,
                DecreaseExpectedPriceRepository::class,
                null,
                factory,
                Kind.Singleton,
                emptyList()
            )
            val factoryProvider = DefinitionRegistrar.register(definition, module)
            if (module.isPrimary) {
                module.addInstanceFactory(factoryProvider)
            }
            factoryProvider
        }

        // Singleton: NAME_DECREASE_PRICE_USE_CASE -> ObservableUseCase
        run {
            // Qualifier: the name
            // "NAME_DECREASE_PRICE_USE_CASE".
            val qualifier = named(
                "NAME_DECREASE_PRICE_USE_CASE"
            )
            // Combines the unqualified Executor with the DecreaseExpectedPriceRepository bound
            // above. That repository has no qualifier, so a plain type lookup matches it.
            val factory: (Scope, ParametersHolder) -> Any = { scope, holder ->
                DecreasePriceInteractor(
                    scope.get(Executor::class),
                    scope.get(DecreaseExpectedPriceRepository::class)
                )
            }
            val definition = BeanDefinition(
                ScopeRegistry.rootQualifier,
                ObservableUseCase::class,
                qualifier,
                factory,
                Kind.Singleton,
                emptyList()
            )
            val factoryProvider = DefinitionRegistrar.register(definition, module)
            if (module.isPrimary) {
                module.addInstanceFactory(factoryProvider)
            }
        }
    }

}
