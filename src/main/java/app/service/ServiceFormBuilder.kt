/*
 * Builds the ordered list of service form items from a stored ServiceEntity, or from null for an
 * empty form, using the translation keys that ServiceEntityMapper reads back. buildItems first
 * stores the entity in a field that the private helpers read, so those helpers reflect whichever
 * entity was passed last. Stored enum names become option keys, 1/0 flags become booleans, and
 * null texts become empty strings. Each dependent item gets a boolean computed from the answer it
 * follows, such as the drive belt date only when the belt was changed.
 */
package app.service

import com.brisavia.purchaseapp.db.common.models.ServiceBookAppointments
import com.brisavia.purchaseapp.db.common.models.ServiceBookType
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection3.FormItem
import inspection3.ServiceItem

class ServiceFormBuilder {

    /**
     * Overwritten by every buildItems call. Read by isAppointmentsEnabled, appointmentsKey and
     * buildPictureItems.
     */
    private var entity: ServiceEntity? = null

    fun buildItems(entity: ServiceEntity?): List<ServiceItem> {
        // The helpers called inside the list below read this field, so it must be assigned before
        // the list is built.
        this.entity = entity
        // The pictures item is keyed by the selected book option and holds one ImageRow per book
        // type. Its flag, and that of the appointments row, is true only for paper or digital.
        // Date and mileage fields depend on isAppointmentsEnabled. Drive belt details depend on a
        // changed belt, and the mileage reason on manipulated mileage. Engine exchange mileage
        // depends on the engine not being original. Inspection expiry always gets true.
        return listOf(
            ServiceItem.RowSelectItem(
                    "service_serviceBook_title", listOf(
                        FormItem.BasicItem("service_serviceBook_paper", ServiceBookType.PAPER.name),
                        FormItem.BasicItem("service_serviceBook_digital", ServiceBookType.DIGITAL.name),
                        FormItem.BasicItem("service_serviceBook_notAvailable", "service_serviceBook_notAvailable")
                    ), selectedValue = serviceBookTypeToKey(entity?.selectedServiceBook)
                ),
            ServiceItem.SelectedValueItem(serviceBookTypeToKey(entity?.selectedServiceBook), listOf(
                FormItem.ImageRow(
                    buildPictureItems(
                        serviceBookTypeToKey(entity?.selectedServiceBook),
                        "service_serviceBook_paper"
                    ),
                    "service_serviceBook_paper"
                ),
                FormItem.ImageRow(
                    buildPictureItems(
                        serviceBookTypeToKey(entity?.selectedServiceBook),
                        "service_serviceBook_digital"
                    ), "service_serviceBook_digital"
                ),
            ), serviceBookTypeToKey(entity?.selectedServiceBook) == "service_serviceBook_paper" || serviceBookTypeToKey(entity?.selectedServiceBook) == "service_serviceBook_digital"),
            ServiceItem.RowSelectItem(
                "service_serviceBookAppointments_title",
                listOf(
                    FormItem.BasicItem("service_serviceBookAppointments_all", ServiceBookAppointments.ALL.name),
                    FormItem.BasicItem("service_serviceBookAppointments_some", ServiceBookAppointments.SOME.name),
                    FormItem.BasicItem("service_serviceBookAppointments_none", ServiceBookAppointments.NONE.name),
                    FormItem.BasicItem("service_serviceBookAppointments_notDueYet", ServiceBookAppointments.NOT_DUE_YET.name)
                ), (serviceBookTypeToKey(entity?.selectedServiceBook) == "service_serviceBook_paper" ||
                        serviceBookTypeToKey(entity?.selectedServiceBook) == "service_serviceBook_digital"), appointmentsKey()
            ),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.DatePickerItem(
                        "service_lastServiceDate_title",
                        entity?.selectedAppointmentDate ?: ""
                    )
                ),
                "service_lastServiceDate_title",
                isAppointmentsEnabled()
            ),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.BasicItem(
                        "service_lastServiceDate_mileage",
                        entity?.selectedAppointmentMileage ?: ""
                    )
                ),
                "service_lastServiceDate_mileage",
                isAppointmentsEnabled()
            ),
            ServiceItem.SelectableItem(
                "service_driveBeltChanged_title", listOf(),
                integerToBoolean(entity?.driveBeltWasChanged)
            ),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.DatePickerItem(
                        "service_driveBeltChangeDate_title",
                        entity?.driveBeltDate ?: ""
                    )
                ),
                "service_driveBeltChangeDate_title",
                integerToBoolean(entity?.driveBeltWasChanged) == true
            ),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.BasicItem(
                        "service_driveBeltChangeMileage_title",
                        entity?.driveBeltMileage ?: ""
                    )
                ),
                "service_driveBeltChangeMileage_title",
                integerToBoolean(entity?.driveBeltWasChanged) == true
            ),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.DatePickerItem(
                        "service_inspectionExpiry_title",
                        entity?.inspectionExpiry ?: ""
                    )
                ),
                "service_inspectionExpiry_title", true
            ),
            ServiceItem.SelectableItem(
                "service_originalEngine_title",
                listOf(),
                integerToBoolean(entity?.isOriginalEngine)
            ),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.BasicItem(
                        "service_engineExchangeMileage_title",
                        entity?.kmEngineExchange ?: ""
                    )
                ),
                "service_engineExchangeMileage_title",
                integerToBoolean(entity?.isOriginalEngine) == false
            ),
            ServiceItem.SelectableItem("service_mileageManipulated_title", listOf(), integerToBoolean(entity?.isMileageManipulated)),
            ServiceItem.ContentItem(
                listOf(
                    FormItem.BasicItem(
                        "service_mileageManipulatedReason_title",
                        entity?.mileageManipulatedReason ?: ""
                    )
                ),
                "service_mileageManipulatedReason_title",
                integerToBoolean(entity?.isMileageManipulated) == true
            ),
            ServiceItem.SelectableItem("service_isCarRoadworthy_title", listOf(), integerToBoolean(entity?.isRoadworthy))
        )
    }

    /**
     * Any stored integer other than 1 reads as false, so both 0 and 2 give false, while null stays
     * unanswered.
     */
    private fun integerToBoolean(value: Int?): Boolean? {
        return when (value) {
            null -> null
            1 -> true
            else -> false
        }
    }

    // Appointment details apply only when a service book exists and appointments were recorded.
    private fun isAppointmentsEnabled(): Boolean =
        when (serviceBookTypeToKey(entity?.selectedServiceBook)) {
            "service_serviceBook_paper" -> true
            "service_serviceBook_digital" -> true
            "service_serviceBook_notAvailable" -> false
            // With a paper or digital book, the result is true only for ALL or SOME appointments.
            // For example, DIGITAL with NOT_DUE_YET gives false.
            null -> false
            else -> false
        } && appointmentsKey() != null && appointmentsKey() != "service_serviceBookAppointments_none" && appointmentsKey() != "service_serviceBookAppointments_notDueYet"


    /**
     * Turns the stored enum name back into its option key. A null or unknown value yields no
     * selected key.
     */
    private fun appointmentsKey(): String? =
        when (entity?.selectedAppointmentId) {
            ServiceBookAppointments.ALL.name -> "service_serviceBookAppointments_all"
            ServiceBookAppointments.SOME.name -> "service_serviceBookAppointments_some"
            ServiceBookAppointments.NONE.name -> "service_serviceBookAppointments_none"
            ServiceBookAppointments.NOT_DUE_YET.name -> "service_serviceBookAppointments_notDueYet"
            else -> null
        }

    /**
     * Only the row whose type equals the selected key gets images, and they always come from
     * paperServiceBookImages. For example, a stored "DIGITAL" fills the digital row and leaves the
     * paper row empty.
     */
    private fun buildPictureItems(key: String?, type: String): List<FormItem.Image> {
        if (key == type) {
            return when (val serviceItem = entity?.paperServiceBookImages) {
                // A missing picture hash gives an empty id, while the url is passed through
                // unchanged as the path.
                null -> emptyList()
                else -> serviceItem.map { FormItem.Image(it.hash ?: "", it.absoluteUrl) }
            }
        } else return emptyList()
    }

    companion object {
        /**
         * The empty string that ServiceEntityMapper stores for "not available" maps back to that
         * option. Any other value, null included, gives null.
         */
        fun serviceBookTypeToKey(value: String?): String? = when (value) {
            ServiceBookType.PAPER.name -> "service_serviceBook_paper"
            ServiceBookType.DIGITAL.name -> "service_serviceBook_digital"
            "" -> "service_serviceBook_notAvailable"
            else -> null
        }
    }
}
