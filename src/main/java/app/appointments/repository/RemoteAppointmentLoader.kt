package app.appointments.repository

import app.data.db.EntityUpdater
import app.inspection2.AppointmentMapper
import app.inspection2.InspectionQuery
import inspection.items.AppointmentStatusWriter
import k8.b_2

class RemoteAppointmentLoader(
    private val database: EntityUpdater,
    private val apolloClient: b_2,
    private val appointmentMapper: AppointmentMapper
) : AppointmentStatusWriter {
    override suspend fun clearEntry(id: Int) {
        // The query always goes out with accept and dryRun set to true.
        val response = apolloClient.g(InspectionQuery(id, accept = true, dryRun = true)).b()
        // Any failure throws instead of returning, so callers never see a partly loaded
        // appointment.
        if (response.a()) {
            throw IllegalStateException("Failed to load appointment")
        }

        val inspectionDetails = response.c?.inspection?.inspectionDetailsFragment
            ?: throw IllegalStateException("Failed to load appointment")

        val entity = appointmentMapper.toEntity(AppointmentMapper.Params(id, inspectionDetails))
            ?: throw IllegalStateException("Failed to load appointment")

        // The row is inserted only after the response, its details and the mapping are all
        // non-null.
        database.appDatabaseManager.serviceLocator.appointmentActionStateDao()
            .insertAppointments(entity)
    }
}
