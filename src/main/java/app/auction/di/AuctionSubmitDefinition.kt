/*
 * Builds the InspectionSellerRepositoryImpl that AuctionModuleDefinition registers as the
 * singleton InspectionDetailsLoader, which InspectionDetailsDefinition then wraps.
 */
package app.auction.di

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection2.SellerInfoMapper
import app.inspection7.InspectionSellerRepositoryImpl
import com.apollographql.apollo3.ApolloClient as ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuctionSubmitDefinition :
    Function2<Scope, ParametersHolder, InspectionSellerRepositoryImpl> {
    /**
     * Resolves the four dependencies from the scope in constructor order; if any has no
     * definition, Koin's get throws and nothing is built.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): InspectionSellerRepositoryImpl =
        InspectionSellerRepositoryImpl(
            p1.get<EntityUpdater>(),
            p1.get<ApiClient>(),
            p1.get<AppDispatchers>(),
            p1.get<SellerInfoMapper>(),
        )
}
