/*
 * Builds a CarDetailsRepository from four scope-resolved dependencies. The EntityUpdater goes in
 * as its database and the InspectionDestinationMapper as its inspectionRepository, while the
 * parameters holder is never read.
 */
package app.di

import app.cardetails.data.CarDetailsRepository
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection.state.InspectionDestinationMapper
import graphql.ApolloClient
import parameter.ParametersHolder
import scope.Scope

object ProcessorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            CarDetailsRepository(
                database = get<EntityUpdater>(),
                apolloClient = get<ApolloClient>(),
                inspectionRepository = get<InspectionDestinationMapper>(),
                dispatchers = get<AppDispatchers>()
            )
        }
    }
}
