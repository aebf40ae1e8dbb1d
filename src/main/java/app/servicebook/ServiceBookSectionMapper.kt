/*
 * Builds the service book form from a stored service record, or from null for a blank form. It
 * yields a service book type selector, an appointments selector and an inspection expiry date
 * picker. Stored values become preselected translation keys, while the options come from fixed
 * lists.
 */
package app.servicebook

import app.service.appointments.DbToUiMapper
import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments
import com.brisavia.purchaseapp.db.common.models.ServiceBookType
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.model.ValidationItemBase
import inspection.model.ValidationItemBase.DatePickerTextItem
import inspection.model.ValidationItemBase.GeneratedIdItem
import inspection.model.ValidationItemBase.SingleSelectionListItem
import java.util.UUID

class ServiceBookSectionMapper(private val dbToUiMapper: DbToUiMapper) {

    fun buildSections(serviceEntity: ServiceEntity?): List<ValidationItemBase> = listOf<ValidationItemBase>(
        SingleSelectionListItem(
            label = "service_serviceBook_title",
            translationKey = when (serviceEntity?.selectedServiceBook) {
                // Matches stored enum names; an empty stored string means not available, while
                // null or any unknown value leaves the selection unset.
                ServiceBookType.PAPER.name -> "service_serviceBook_paper"
                ServiceBookType.DIGITAL.name -> "service_serviceBook_digital"
                "" -> "service_serviceBook_notAvailable"
                else -> null
            },
            options = listOf(
                GeneratedIdItem(translationKey = "service_serviceBook_paper"),
                GeneratedIdItem(translationKey = "service_serviceBook_digital"),
                GeneratedIdItem(translationKey = "service_serviceBook_notAvailable"),
            )
        ),
        SingleSelectionListItem(
            label = "service_serviceBookAppointments_title",
            translationKey = ServiceBookAppointments.values().firstOrNull {
                // Preselection compares the stored appointment id with enum names, and no match
                // gives a null key.
                it.name == serviceEntity?.selectedAppointmentId
            }?.let(dbToUiMapper::toLocalizationKey),
            options = ServiceBookAppointments.values().map {
                val translationKey = dbToUiMapper.toLocalizationKey(it)
                GeneratedIdItem(translationKey = translationKey)
            }.filter { it.translationKey.isNotEmpty() }
        ),
        DatePickerTextItem(
            id = UUID.randomUUID().toString(),
            label = "service_inspectionExpiry_title",
            value = serviceEntity?.inspectionExpiry.orEmpty(),
        )
    )
}
