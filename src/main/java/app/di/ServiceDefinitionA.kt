/*
 * Builds an InspectionRepositoryImpl from three dependencies resolved in the given scope:
 * ApolloClient, EntityUpdater as its updater, and InspectionDestinationMapper. It runs inside
 * scope.run so the bare get calls use that scope, and the parameters holder is unused.
 */
package app.di

import app.data.db.EntityUpdater
import app.inspection.state.InspectionDestinationMapper
import app.inspection6.InspectionRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinitionA : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            InspectionRepositoryImpl(
                apolloClient = get<ApolloClient>(),
                updater = get<EntityUpdater>(),
                inspectionDestinationMapper = get<InspectionDestinationMapper>()
            )
        }
    }
}
