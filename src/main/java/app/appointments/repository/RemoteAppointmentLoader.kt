/*
 * Fetches one inspection from a GraphQL server through Apollo, maps it to an appointment entity
 * and inserts it into the local appointment table. GraphQL errors, missing data or a failed
 * mapping each throw IllegalStateException with the same message, and nothing is written.
 */
package app.appointments.repository

import app.data.db.EntityUpdater
import app.inspection2.AppointmentMapper
import app.inspection2.InspectionQuery
import inspection.items.AppointmentStatusWriter
import com.apollographql.apollo3.ApolloClient

class RemoteAppointmentLoader(
    private val database: EntityUpdater,
    private val apolloClient: ApolloClient,
    private val appointmentMapper: AppointmentMapper
) : AppointmentStatusWriter {
    override suspend fun clearEntry(id: Int) {
        val response = apolloClient.query(InspectionQuery(id, withAuctionData = true, withDirectAuctionSoldData = true)).execute()
        // A response is rejected whenever it carries GraphQL errors, even if partial data also
        // came back.
        if (response.hasErrors()) {
            throw IllegalStateException("Failed to load appointment")
        }

        val inspectionDetails = response.data?.inspection?.inspectionDetailsFragment
            ?: throw IllegalStateException("Failed to load appointment")

        val entity = appointmentMapper.toEntity(AppointmentMapper.Params(id, inspectionDetails))
            ?: throw IllegalStateException("Failed to load appointment")

        database.appDatabaseManager.serviceLocator.appointmentActionStateDao()
            .insertAppointments(entity)
    }
}
