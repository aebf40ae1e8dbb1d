package app.servicebook.mapper

import app.data.db.AppDatabase
import app.data.db.local
import app.service.appointments.toLocalizationKey
import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments
import com.brisavia.purchaseapp.db.common.models.ServiceBookType
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.model.ServiceSaveParams
import inspection.model.ValidationItemBase.DatePickerTextItem
import inspection.model.ValidationItemBase.SingleSelectionListItem

/**
 * The PI service page's rows as the inspection's service row, which ServiceBookRepositoryImpl stores (written from its
 * call `uiToDbMapper.toEntity(params)`): the stored row (or a new one) with the picked service book (its stored value),
 * the picked appointments (their enum name) and the typed inspection expiry, the keys that ServiceBookSectionMapper's
 * rows carry.
 */
class ServiceUiToDbMapper(private val appDatabase: AppDatabase) {

    fun toEntity(params: ServiceSaveParams): ServiceEntity {
        val stored = appDatabase.local.serviceDao().getService(params.inspectionId, params.userId)
            ?: ServiceEntity(params.inspectionId, params.userId, driveBeltWasChanged = null, driveBeltDate = null, driveBeltMileage = null, isRoadworthy = null)
        val picked = params.items.filterIsInstance<SingleSelectionListItem>().associate { it.translationKey to it.selectedItemValue }
        val appointment = picked["service_serviceBookAppointments_title"]
        return stored.copy(
            selectedServiceBook = SERVICE_BOOKS[picked["service_serviceBook_title"]],
            selectedAppointmentId = ServiceBookAppointments.values().firstOrNull { it.toLocalizationKey() == appointment }?.name,
            inspectionExpiry = params.items.filterIsInstance<DatePickerTextItem>()
                .firstOrNull { it.translationKey == "service_inspectionExpiry_title" }?.text.orEmpty(),
        )
    }

    private companion object {
        /** The service book options' keys and the values stored for them (an empty one: not available). */
        val SERVICE_BOOKS = mapOf(
            "service_serviceBook_paper" to ServiceBookType.PAPER.name,
            "service_serviceBook_digital" to ServiceBookType.DIGITAL.name,
            "service_serviceBook_notAvailable" to "",
        )
    }
}
