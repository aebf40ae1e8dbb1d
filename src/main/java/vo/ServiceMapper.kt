/*
 * Converts a stored service-history entity into the GraphQL ServiceBookInput. Integer flags become
 * booleans by comparison with 1. Month/year strings are expanded to full dates by toFullDate, and
 * mileage strings are parsed to integers. Service book images go through the injected
 * VehicleImageMapper. Fields that are null in the entity are usually sent as Absent, whereas
 * mileage text that does not parse is sent as Present(null).
 */
package vo

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.mapper.VehicleImageMapper
import com.apollographql.apollo3.api.Optional as Optional2
import vehicle.ServiceBookAppointmentsEnum
import vehicle.ServiceBookInput
import vehicle.ServiceBookType2

class ServiceMapper(private val vehicleImageMapper: VehicleImageMapper) :
    ListMapper<ServiceEntity, ServiceBookInput>() {
    
    companion object {
        
        /**
         * Inserts a day into a seven-character date, so "05/2019" becomes "05/01/2019". Every
         * slash is replaced. Any other length, including empty, returns an empty string, which
         * callers treat as "no date".
         */
        fun toFullDate(date: String): String {
            return if (date.isNotEmpty() && date.length == 7) {
                date.replace("/", "/01/")
            } else ""
        }
    }
    
    /**
     * Unlike the other dates, inspectionExpiryDate is always Present. It carries an empty string
     * when the stored value is null or toFullDate rejects it.
     */
    override fun map(data: ServiceEntity): ServiceBookInput {
        
        return ServiceBookInput(
            serviceBookAvailable = Optional2.Present(data.paperServiceBookAvailable == 1),
            
            serviceBook = if (data.paperServiceBookAvailable == 1) {
                // The service book type is sent only when the paper book is available and a type
                // was selected.
                if (data.selectedServiceBook != null) {
                    Optional2.Present(ServiceBookType2.fromRawValue(data.selectedServiceBook))
                } else Optional2.Absent
            } else Optional2.Absent,
            
            serviceBookImages = Optional2.Present(data.paperServiceBookImages?.let {
                vehicleImageMapper.mapToDomainList(
                    dataList = it,
                )
            } ?: emptyList()),
            
            serviceBookAppointmentsAvailable = Optional2.Present(
                data.selectedAppointmentId != null && ServiceBookAppointmentsEnum.fromRawValue(data.selectedAppointmentId) != ServiceBookAppointmentsEnum.UNKNOWN__,
            ),
            
            serviceBookAppointments = if (data.selectedAppointmentId.isNullOrEmpty()) Optional2.Absent else {
                // A null or empty id, or one that resolves to UNKNOWN__, leaves the field Absent.
                val selectedAppointment = ServiceBookAppointmentsEnum.fromRawValue(data.selectedAppointmentId!!)
                if (selectedAppointment == ServiceBookAppointmentsEnum.UNKNOWN__) {
                    Optional2.Absent
                } else Optional2.Present(selectedAppointment)
            },
            
            lastServiceDate = if (data.selectedAppointmentDate != null) {
                // A date rejected by toFullDate comes back empty and is sent as Absent rather than
                // as an empty string.
                val date = toFullDate(data.selectedAppointmentDate!!)
                if (date.isEmpty()) Optional2.Absent else Optional2.Present(date)
            } else Optional2.Absent,
            
            lastServiceMileage = if (data.selectedAppointmentMileage != null) {
                // Non-numeric mileage is sent as Present(null), which differs from the Absent sent
                // when the stored value is null.
                Optional2.Present(data.selectedAppointmentMileage!!.toIntOrNull())
            } else Optional2.Absent,
            
            driveBeltChanged = Optional2.Present(data.driveBeltWasChanged == 1),
            
            driveBeltDate = if (data.driveBeltDate != null) {
                val date = toFullDate(data.driveBeltDate!!)
                if (date.isEmpty()) Optional2.Absent else Optional2.Present(date)
            } else Optional2.Absent,
            
            driveBeltMileage = if (data.driveBeltMileage != null) {
                Optional2.Present(data.driveBeltMileage!!.toIntOrNull())
            } else Optional2.Absent,
            
            inspectionExpiryDate =
                Optional2.Present(if (data.inspectionExpiry != null) toFullDate(data.inspectionExpiry!!) else ""),
            
            isOriginalEngine = Optional2.Present(data.isOriginalEngine == 1),
            
            kmEngineExchange = if (data.kmEngineExchange != null) {
                Optional2.Present(data.kmEngineExchange!!.toIntOrNull())
            } else Optional2.Absent,
            
            isMileageManipulated = Optional2.Present(data.isMileageManipulated == 1),
            
            mileageManipulatedReason = if (data.mileageManipulatedReason != null) {
                // The reason text is passed through unchanged, including an empty string.
                Optional2.Present(data.mileageManipulatedReason!!)
            } else Optional2.Absent,
            
            isRoadworthy = Optional2.Present(data.isRoadworthy == 1),
        )
    }
}
