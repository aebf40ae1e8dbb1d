package app.servicebook

import app.data.db.AppDatabase
import app.data.db.local
import app.service.appointments.toLocalizationKey
import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments
import com.brisavia.purchaseapp.db.common.models.ServiceBookType
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.model.ServiceGateway
import inspection.model.ServiceGetParams
import inspection.model.ServiceSaveParams
import inspection.model.ValidationItemBase
import inspection.model.ValidationItemBase.DatePickerTextItem
import inspection.model.ValidationItemBase.GeneratedIdItem
import inspection.model.ValidationItemBase.SingleSelectionListItem
import io.reactivex.Observable
import java.util.UUID

/**
 * The service book's gateway that app.injection.ServiceModule registers (its CompositeServiceFactory builds
 * ServiceBookRepositoryImpl), written from ServiceBookRepositoryImpl, ServiceBookSectionMapper and ErrorFallbackMapper, which
 * are another rendering than the ServiceGateway and rows they serve (other member and field names, a ServiceUiToDbMapper and a
 * DbToUiMapper that stand nowhere): the inspection's service row of the local database as the PI service page's three rows
 * (the service book, its appointments, the inspection's expiry; blank when there is no row or it can't be read), the rows
 * stored back into it, and, when confirmed, saved through the entity updater (pending, then synced).
 */
class ServiceBookGateway(private val appDatabase: AppDatabase) : ServiceGateway {

    override fun fetch(params: ServiceGetParams): Observable<List<ValidationItemBase>?> =
        appDatabase.local.serviceDao().observeServiceRx(params.inspectionId, params.userId)
            .map<List<ValidationItemBase>?> { buildSections(it) }
            .toObservable()
            .defaultIfEmpty(buildSections(null))
            .onErrorReturn { buildSections(null) }

    override fun storeLocally(params: ServiceSaveParams) {
        appDatabase.local.serviceDao().insertService(toEntity(params))
    }

    override fun save(params: ServiceSaveParams) {
        appDatabase.saveEntity(toEntity(params))
    }

    /** The same three rows for no row, with nothing picked and no expiry. */
    private fun buildSections(serviceEntity: ServiceEntity?): List<ValidationItemBase> = listOf(
        SingleSelectionListItem(
            translationKey = "service_serviceBook_title",
            selectedItemValue = SERVICE_BOOKS.entries.firstOrNull { it.value == serviceEntity?.selectedServiceBook }?.key,
            list = SERVICE_BOOKS.keys.map { GeneratedIdItem(translationKey = it) },
        ),
        SingleSelectionListItem(
            translationKey = "service_serviceBookAppointments_title",
            selectedItemValue = ServiceBookAppointments.values()
                .firstOrNull { it.name == serviceEntity?.selectedAppointmentId }?.toLocalizationKey(),
            list = ServiceBookAppointments.values().map { GeneratedIdItem(translationKey = it.toLocalizationKey()) },
        ),
        DatePickerTextItem(UUID.randomUUID().toString(), EXPIRY, serviceEntity?.inspectionExpiry.orEmpty()),
    )

    /** The inspection's stored row (or a new one) with the rows' answers. */
    private fun toEntity(params: ServiceSaveParams): ServiceEntity {
        val stored = appDatabase.local.serviceDao().getService(params.inspectionId, params.userId)
            ?: ServiceEntity(params.inspectionId, params.userId, driveBeltWasChanged = null, driveBeltDate = null, driveBeltMileage = null, isRoadworthy = null)
        val picked = params.items.filterIsInstance<SingleSelectionListItem>().associate { it.translationKey to it.selectedItemValue }
        val appointment = picked["service_serviceBookAppointments_title"]
        return stored.copy(
            selectedServiceBook = SERVICE_BOOKS[picked["service_serviceBook_title"]],
            selectedAppointmentId = ServiceBookAppointments.values().firstOrNull { it.toLocalizationKey() == appointment }?.name,
            inspectionExpiry = params.items.filterIsInstance<DatePickerTextItem>().firstOrNull { it.translationKey == EXPIRY }?.text.orEmpty(),
        )
    }

    private companion object {
        const val EXPIRY = "service_inspectionExpiry_title"

        /** The service book options and the values stored for them (an empty one: not available). */
        val SERVICE_BOOKS = linkedMapOf(
            "service_serviceBook_paper" to ServiceBookType.PAPER.name,
            "service_serviceBook_digital" to ServiceBookType.DIGITAL.name,
            "service_serviceBook_notAvailable" to "",
        )
    }
}
