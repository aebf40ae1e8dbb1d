/*
 * Declares the offer module, binding BidFetcher, TelraVikDataMapper, a named ObservableUseCase,
 * ResolveAuctionUseCase and ReRunAuctionUseCase. The first four definitions have kind Singleton
 * and pass through DefinitionRegistrar.register, and each result reaches module.b only when
 * module.a is true. The ReRunAuctionUseCase definition has kind Factory and goes through
 * ModuleUtils.applyDefinition. Three definitions point at factory objects declared elsewhere,
 * while the last two carry their construction as lambdas written here.
 */
package app.di13

import auction.state.BidFetcher
import dependencies.DefinitionRegistrar
import app.domain.ObservableUseCase
import dsl.ModuleFactory
import java.util.concurrent.Executor
import app.language.ModuleUtils
import app.jalraria.domain.ReRunAuctionUseCase
import app.solrira.telravik.TelraVikDataMapper
import app.rerun.RerunApi
import resolve.ResolveAuctionUseCase
import org.koin.core.qualifier.named
import xi0.c

object OfferModuleHolder2 {
    val offerModule: ui0.a_2 = ModuleFactory.createModule { module ->
        val factory1 = DefinitionRegistrar.register(
            ri0.a_2(
                xi0.b_2.c,
                BidFetcher::class,
                null,
                PaymentRepositoryFactory,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory1)
        }
        val factory2 = DefinitionRegistrar.register(
            ri0.a_2(
                xi0.b_2.c,
                TelraVikDataMapper::class,
                null,
                TelraVikMapperFactory,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory2)
        }
        // Registers this ObservableUseCase definition under the name "telraVikGetUseCase", which
        // the offer-rejected view model asks for.
        val factory3 = DefinitionRegistrar.register(
            ri0.a_2(
                xi0.b_2.c,
                ObservableUseCase::class,
                named("telraVikGetUseCase"),
                TelraVikUseCaseFactory,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory3)
        }
        // This ResolveAuctionUseCase is the one imported from resolve, not the app.auction.mapping
        // type that FaPlainFactory and CameraInterface return. The lambda ignores both arguments
        // and returns that object, so every resolution sees one instance.
        val factory4: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ResolveAuctionUseCase = { scope, _ ->
            ResolveAuctionUseCase
        }
        val factory5 = DefinitionRegistrar.register(
            ri0.a_2(
                xi0.b_2.c,
                ResolveAuctionUseCase::class,
                null,
                factory4,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory5)
        }
        // Passes RerunApi and then Executor by position, in the same order
        // ExecutorBoundServiceFactory uses by name; either cast throws ClassCastException if its
        // lookup returns another type.
        ModuleUtils.applyDefinition(
            ri0.a_2(
                xi0.b_2.c,
                ReRunAuctionUseCase::class,
                null,
                { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
                    ReRunAuctionUseCase(
                        scope.get(RerunApi::class) as RerunApi,
                        scope.get(Executor::class) as Executor
                    )
                },
                ri0.c_2.Factory,
                emptyList()
            ), module, module, "module", "factory"
        )

    }
}
