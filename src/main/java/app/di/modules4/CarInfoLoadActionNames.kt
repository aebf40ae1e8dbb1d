package app.di.modules4

import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import java.util.Date
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData as DeclaredCarInfoData

/*
 * CarInfoLoadAction builds the header's car info from the stored appointment of the inspection under other names
 * than the appointment, the date parser and CarInfoData declare: the branch's name is `branchName`, the car's plate
 * `licensePlate`; the parser's parse is `parseDate`, its display format `germanDateFormat`; the car info is
 * CarInfoData's title, the last modification its last update, the user info its user name, the status name and
 * style its car status and UI status (a copy with another status name is a copy with another car status). The
 * declared CarInfoData keeps no licence plate.
 */

internal val AppointmentBranch.name: String get() = branchName

internal val AppointmentCar.licencePlate: String get() = licensePlate

internal fun DateParser.fromConvertedDate(index: Int, dateString: String?): Date? = parseDate(index, dateString)

internal val DateParser.dateFormat get() = germanDateFormat

internal fun CarInfoData(
    id: Int,
    carInfo: String,
    lastModificationDate: String,
    userInfo: String,
    @Suppress("UNUSED_PARAMETER") carLicencePlate: String,
    statusName: String?,
    statusStyle: InspectionListStatus?,
    auctionType: EvaAuctionType?,
    vat: Double?
): DeclaredCarInfoData = DeclaredCarInfoData(
    inspectionId = id,
    carTitle = carInfo,
    lastUpdated = lastModificationDate,
    userName = userInfo,
    carStatus = statusName,
    inspectionUIStatus = statusStyle,
    auctionType = auctionType,
    vat = vat
)

internal fun DeclaredCarInfoData.copy(statusName: String?): DeclaredCarInfoData = copy(carStatus = statusName)
