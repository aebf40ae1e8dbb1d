/*
 * Maps each ServiceBookAppointments value to a localization key prefixed serviceBookAppointments_.
 */
package app.service.appointments

import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments

/**
 * The when has no else branch, so a new ServiceBookAppointments constant breaks compilation until
 * it gets a key here.
 */
public fun ServiceBookAppointments.toLocalizationKey(): String = when (this@toLocalizationKey) {
    ServiceBookAppointments.ALL -> "serviceBookAppointments_all"
    ServiceBookAppointments.SOME -> "serviceBookAppointments_some"
    ServiceBookAppointments.NONE -> "serviceBookAppointments_none"
    ServiceBookAppointments.NOT_DUE_YET -> "serviceBookAppointments_notDueYet"
}
