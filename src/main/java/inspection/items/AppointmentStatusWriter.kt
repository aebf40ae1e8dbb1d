/*
 * Contract for clearing the stored appointment entry of one inspection.
 */
package inspection.items

interface AppointmentStatusWriter {
    suspend fun clearEntry(inspectionId: Int)
}
