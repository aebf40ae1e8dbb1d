package app.inspection2

import com.apollographql.apollo3.ApolloClient
import appointment.data.AppointmentLocalSource
import appointment.data.AppointmentRemoteSource
import appointment.data.AppointmentRepository
import app.data.db.EntityUpdater
import vi0.ParametersHolder
import app.parameters.Scope

object AuctionDefinition : (Scope, ParametersHolder) -> AppointmentRepository {
    /**
     * Builds a new repository on each call. The scope must be able to supply EntityUpdater, ApolloClient
     * and AppointmentMapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AppointmentRepository = AppointmentRepository(
        appointmentLocalSource = AppointmentLocalSource(
            entityUpdater = p1.a(null, EntityUpdater::class, null),
        ),
        appointmentRemoteSource = AppointmentRemoteSource(
            apolloClient = p1.a(null, ApolloClient::class, null),
            inspectionMapper = p1.a(null, AppointmentMapper::class, null),
        ),
    )
}
