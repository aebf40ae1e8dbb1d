/*
 * Chooses the translation key for a service entity's appointment summary line; the class itself
 * only passes the translations to SummaryTextFormatter.
 */
package app.checkout

import app.data.db.DatabaseSyncManager
import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import summary2.SummaryTextFormatter
import lanvilia.TranslationsWrapper

class ServiceAppointmentSummaryProvider(
    private val databaseManager: DatabaseSyncManager,
    translationsWrapper: TranslationsWrapper
) : SummaryTextFormatter(translationsWrapper) {

    companion object {
        fun resolveSummaryKey(entity: ServiceEntity): String {
            // The yes key is returned only when selectedAppointmentId equals the name of ALL or
            // SOME; a null or any other id gives the no key.
            return entity.selectedAppointmentId?.takeIf { id ->
                listOf(ServiceBookAppointments.ALL, ServiceBookAppointments.SOME).any { it.name == id }
            }?.let { "summary_screen_service_appointment_yes" }
                ?: "summary_screen_service_appointment_no"
        }
    }
}
