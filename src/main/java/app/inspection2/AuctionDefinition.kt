/*
 * Builds an AppointmentRepository from a local source backed by the scope's EntityUpdater and a
 * remote source backed by its ApolloClient and AppointmentMapper. Because the object itself has
 * the Koin definition signature, it can be passed wherever a definition lambda is expected.
 */
package app.inspection2

import com.apollographql.apollo3.ApolloClient
import appointment.data.AppointmentLocalSource
import appointment.data.AppointmentRemoteSource
import appointment.data.AppointmentRepository
import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each dependency is looked up by class alone, with a null qualifier and null parameters, so the
 * scope's default binding for that class is used.
 */
object AuctionDefinition : (Scope, ParametersHolder) -> AppointmentRepository {
    /**
     * Builds a new repository on each call. The scope must be able to supply EntityUpdater, ApolloClient
     * and AppointmentMapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AppointmentRepository = AppointmentRepository(
        localSource = AppointmentLocalSource(
            appDatabase = p1.get(EntityUpdater::class, null, null),
        ),
        remoteSource = AppointmentRemoteSource(
            apolloClient = p1.get(ApolloClient::class, null, null),
            appointmentMapper = p1.get(AppointmentMapper::class, null, null),
        ),
    )
}
