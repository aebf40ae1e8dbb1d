/*
 * Converts the answers of a filled-in service form into a ServiceEntity for storage. Each field is
 * found in the item list by its translation key. A selected option key becomes an enum name, a
 * yes/no answer becomes 1, 0 or null, and a text answer is the first value inside a content item.
 * Appointment date and mileage are kept only when an appointment option other than none is chosen.
 * ServiceFormBuilder uses the same keys and stored values to rebuild the form from an entity.
 */
package app.service

import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments
import com.brisavia.purchaseapp.db.common.models.ServiceBookType
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection3.FormItem
import inspection3.SaveServiceParams
import inspection3.ServiceItem

/**
 * Because it implements a function type, the object is called like a function and can be passed
 * wherever a SaveServiceParams-to-ServiceEntity mapping is expected.
 */
object ServiceEntityMapper : (SaveServiceParams) -> ServiceEntity {

    override operator fun invoke(params: SaveServiceParams): ServiceEntity {
        val itemsList = params.items
        // If no item has this key, or it has no selection, the result is null. An item with this
        // key of another type makes the cast throw. An unknown option key also yields null. For
        // example, "service_serviceBookAppointments_some" gives "SOME".
        val appointment = (itemsList.find { it.translationKey == "service_serviceBookAppointments_title" } as ServiceItem.RowSelectItem?)
            ?.selectedValue
            ?.let { appointmentKey ->
                when (appointmentKey) {
                    "service_serviceBookAppointments_all" -> ServiceBookAppointments.ALL.name
                    "service_serviceBookAppointments_some" -> ServiceBookAppointments.SOME.name
                    "service_serviceBookAppointments_none" -> ServiceBookAppointments.NONE.name
                    "service_serviceBookAppointments_notDueYet" -> ServiceBookAppointments.NOT_DUE_YET.name
                    else -> null
                }
            }
        // ALL, SOME and NOT_DUE_YET count as having appointments, while NONE or no answer drops
        // the date and mileage below.
        val isAppointments = appointment != null && appointment != ServiceBookAppointments.NONE.name
        val inspectionId = params.inspectionId
        val userId = params.userId
        return ServiceEntity(
            id = inspectionId,
            userId = userId,
            paperServiceBookAvailable = when (val selectedValue = findServiceBookItem(itemsList)?.selectedValue) {
                // A missing service book item or no selection leaves the flag null. Otherwise
                // paper or digital gives 1, and any other value, not available included, gives 0.
                null -> null
                else -> booleanToInteger(
                    selectedValue == "service_serviceBook_paper" ||
                            selectedValue == "service_serviceBook_digital"
                )
            },
            selectedServiceBook = when (val item = findServiceBookItem(itemsList)) {
                // "Not available" is stored as an empty string, which
                // ServiceFormBuilder.serviceBookTypeToKey maps back to its option key. An unknown
                // option gives null.
                null -> null
                else -> when (item.selectedValue) {
                    "service_serviceBook_paper" -> ServiceBookType.PAPER.name
                    "service_serviceBook_digital" -> ServiceBookType.DIGITAL.name
                    "service_serviceBook_notAvailable" -> ""
                    else -> null
                }
            },
            digitalServiceBookAvailable = when (val item = findServiceBookItem(itemsList)) {
                // Unlike the nullable flags, this one is false when the item is missing.
                null -> false
                else -> item.selectedValue == "service_serviceBook_digital"
            },
            // Only the picture row that belongs to the selected service book type is stored.
            paperServiceBookImages = when (val selectedValue = findServiceBookItem(itemsList)?.selectedValue) {
                // Rows are matched by parentTranslationKey against the selected option key, so
                // digital book pictures also land in this field. Each image is tagged as a
                // DOCUMENTS area, SERVICE_BOOK part and JPEG. A missing pictures item or no
                // matching row gives an empty list.
                null -> emptyList()
                else -> itemsList
                    .find { it.translationKey == "service_serviceBookPictures_title" }
                    ?.content
                    ?.mapNotNull { (it as? FormItem.ImageRow) }
                    ?.find { picturesRow -> picturesRow.parentTranslationKey == selectedValue }
                    ?.images
                    ?.map { imageItem ->
                        VehicleImageInput(
                            imageItem.imageId,
                            imageItem.imagePath,
                            VehicleImageArea.DOCUMENTS.name,
                            VehicleImagePart.SERVICE_BOOK.name,
                            VehicleMimeType.JPEG.name
                        )
                    } ?: emptyList()
            },
            selectedAppointmentId = appointment,
            selectedAppointmentDate = findTextValue(
                "service_lastServiceDate_title",
                itemsList
            ).takeIf { isAppointments },
            selectedAppointmentMileage = findTextValue(
                "service_lastServiceDate_mileage",
                itemsList
            ).takeIf { isAppointments },
            driveBeltWasChanged = booleanToInteger(
                findBooleanItem("service_driveBeltChanged_title", itemsList)
                    ?.selected
            ),
            driveBeltDate = findTextValue("service_driveBeltChangeDate_title", itemsList),
            driveBeltMileage = findTextValue(
                "service_driveBeltChangeMileage_title",
                itemsList
            ),
            isRoadworthy = booleanToInteger(
                findBooleanItem("service_isCarRoadworthy_title", itemsList)
                    ?.selected
            ),
            isOriginalEngine = booleanToInteger(
                findBooleanItem("service_originalEngine_title", itemsList)
                    ?.selected
            ),
            kmEngineExchange = findTextValue(
                "service_engineExchangeMileage_title",
                itemsList
            ),
            isMileageManipulated = booleanToInteger(
                findBooleanItem("service_mileageManipulated_title", itemsList)
                    ?.selected
            ),
            mileageManipulatedReason = findTextValue(
                "service_mileageManipulatedReason_title",
                itemsList
            ),
            inspectionExpiry = findTextValue(
                "service_inspectionExpiry_title",
                itemsList
            ),
        )
    }

    /**
     * Keeping null separate lets an unanswered question differ from a "no" (0).
     */
    private fun booleanToInteger(value: Boolean?): Int? {
        return when (value) {
            true -> 1
            false -> 0
            null -> null
        }
    }

    /**
     * The safe cast returns null for an item of another type instead of throwing. The item is
     * searched again on each of its four uses.
     */
    private fun findServiceBookItem(items: List<ServiceItem>): ServiceItem.RowSelectItem? =
        items.find { it.translationKey == "service_serviceBook_title" } as? ServiceItem.RowSelectItem

    /**
     * A missing item gives null, which booleanToInteger passes through. An item with this key of
     * another type makes the cast throw.
     */
    private fun findBooleanItem(
        key: String,
        items: List<ServiceItem>
    ): ServiceItem.SelectableItem? =
        items
            .firstOrNull { item ->
                item.translationKey == key
            } as ServiceItem.SelectableItem?

    private fun findTextValue(translationKey: String, items: List<ServiceItem>): String? {
        // Only the first ValueItem in the content is read, and other form item kinds are skipped.
        // A missing item, empty content or no ValueItem gives null.
        val serviceFormContents = (items.firstOrNull { it.translationKey == translationKey } as ServiceItem.ContentItem?)?.content

        return when (val serviceItem = serviceFormContents?.filterIsInstance<FormItem.ValueItem>()?.firstOrNull()) {
            null -> null
            else -> serviceItem.value
        }
    }
}
