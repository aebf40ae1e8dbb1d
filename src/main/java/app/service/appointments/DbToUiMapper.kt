package app.service.appointments

import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments

/**
 * The appointments' keys for the PI service page's rows: the mapper that ServiceBookSectionMapper takes (DbToUiMapper,
 * resolved by DefaultServiceFactory) and that app.injection.LocalStoreFactory registers (ServiceBookAppointmentsKt, the
 * name its compiled form gives this file's class), over ServiceBookAppointmentsKt.kt's toLocalizationKey.
 */
class ServiceBookAppointmentsKt {
    fun toLocalizationKey(appointments: ServiceBookAppointments): String = appointments.toLocalizationKey()
}

typealias DbToUiMapper = ServiceBookAppointmentsKt
