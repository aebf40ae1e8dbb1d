/*
 * Koin definition function that assembles an AppointmentsRepository from four scope-resolved
 * dependencies: the GraphQL client, the entity updater, the TortaTecMapper and the dispatcher set.
 */
package app.di7

import app.appointments.repository.AppointmentsRepository
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection2.TortaTecMapper
import network.GraphQlClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : Function2<Scope, ParametersHolder, AppointmentsRepository> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AppointmentsRepository {
        // Each argument is resolved by type when this runs, so a missing binding for any of the
        // four fails the whole construction.
        return AppointmentsRepository(
            scope.get<GraphQlClient>(),
            scope.get<EntityUpdater>(),
            scope.get<TortaTecMapper>(),
            scope.get<AppDispatchers>(),
        )
    }
}
