package app.di13

import app.auction.flow.MelteLioLocalRepository
import app.auction.flow.MelteLioMapper
import app.auction.flow.MelteLioUseCase
import app.wishlist.WishlistDataSource
import di.registrar.rootQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/*
 * The definitions that CarDataModuleHolder registers, under the names it builds them by (they stood nowhere), and the
 * root scope qualifier that it reads as xi0.b_2.c.
 */

val ScopeRegistry.Companion.c: Qualifier
    get() = rootQualifier

/** The sold car's data source over the local database and the gateway. */
object CarDetailFactory : (Scope, ParametersHolder) -> WishlistDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WishlistDataSource =
        MelteLioLocalRepository(scope.get(), scope.get(), scope.get())
}

/** The sold car's mapper, a new one on each lookup. */
object FeedbackActionHandler : (Scope, ParametersHolder) -> MelteLioMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MelteLioMapper()
}

/** The sold car's use case over its data source. */
typealias CarInfoLoadedHandler = WishlistStoreFactory

/** The same single use case, bound as the ParamSuspendProducer the sold car's screens ask for. */
object GetVinFactory : (Scope, ParametersHolder) -> MelteLioUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MelteLioUseCase = scope.get()
}
