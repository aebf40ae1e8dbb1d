/*
 * Converts stored appointment rows into the Evaluation model shown in the list, and the
 * companion's toEntity builds those rows from a fetched InspectionFragment. toModel parses
 * timestamps, matches status strings to enum constants by name, turns the comma-joined action
 * string into swipe actions, and uses the user's role to decide whether swiping is allowed.
 * toEntity flattens the nested fragment into AppointmentCar, AppointmentCustomer,
 * AppointmentBranch and InspectionUser, writing empty strings for most missing text so that
 * toModel can read the row back.
 */
package app.counter.data

import ff.Evaluation
import ff.SwipeAction
import inspection4.InspectionFragment
import app.domain.codes.CarActionName
import app.domain.codes.VehicleImageArea2
import app.user.UserRoleChecker
import app.user.data.UserRole
import app.util2.orFalse
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser
import com.brisavia.purchaseapp.db.common.models.CarStatusType
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the role checker consulted for swipe permission; the date formatters below are shared by
 * every toModel call on this instance.
 */
class AppointmentMapper(val userTypeProvider: UserRoleChecker) {
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    /**
     * Order matters: parseDate tries the dotted day-first pattern before the year-first one, so a
     * string such as "2023-05-01", which the dotted pattern rejects, is retried with yyyy-MM-dd.
     */
    val dateFormats = listOf(
        SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    )

    // Tries the known date patterns one after another, starting at [index].
    fun parseDate(index: Int, dateString: String?): Date? {
        // A ParseException moves on to the next pattern. Once the last pattern fails, or any other
        // exception occurs (a null string makes parse throw), the result is null; an empty string
        // fails both patterns and so yields null.
        return try {
            dateFormats[index].parse(dateString)
        } catch (exception: ParseException) {
            if (index < dateFormats.size - 1) {
                parseDate(index + 1, dateString)
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    fun toModel(appointmentEntity: AppointmentEntity): Evaluation {
        val id = appointmentEntity.id
        val appointmentTime = appointmentEntity.appointmentTime
        // appointmentTime must be ISO-8601 with an offset, e.g. "2023-05-01T10:00:00+02:00"; this
        // parse has no catch, so any other form throws out of toModel.
        val appointmentStartTime =
            OffsetDateTime.parse(appointmentTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val car: AppointmentCar = appointmentEntity.car
        val carImageUrl = car.carImageUrl
        val carName = car.carName
        val vin = car.vin
        val stockNumber = car.stockNumber
        // The stored status must equal an EvaluationStatus constant name exactly; no match throws
        // IllegalStateException and fails the whole mapping.
        val status = EvaluationStatus::class.java.enumConstants
            .firstOrNull { it.name == appointmentEntity.status }
            ?: error("")
        // leadCreatedTime is normalised to dd.MM.yyyy, so "2023-05-01" becomes "01.05.2023"; an
        // unparseable or null value ends as an empty string, not null.
        val appointmentDate = parseDate(0, appointmentEntity.leadCreatedTime)?.let {
            try {
                dateFormat.format(it)
            } catch (exception: Exception) {
                ""
            }
        }.orEmpty()
        // A missing inspection user gives empty first and last names rather than nulls.
        val inspectionUser: InspectionUser? = appointmentEntity.inspectionUser
        val inspectionUserFirstName = inspectionUser?.firstName.orEmpty()
        val inspectionUserLastName = inspectionUser?.lastName.orEmpty()
        val branch: AppointmentBranch = appointmentEntity.branch
        val branchName = branch.branchName
        val branchId = branch.branchId

        // Check-in time stays null when absent; a present value must be in ISO offset format or
        // the parse throws.
        val checkInFormatted = appointmentEntity.checkinTime?.let {
            OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
        val customer: AppointmentCustomer = appointmentEntity.customer
        val customerZipCode = customer.zipCode
        val customerSellerType = customer.sellerType
        val customerCompanyName = customer.companyName
        val customerSalutation = customer.salutation
        // Uses the same normalisation as appointmentDate. toEntity stores a missing
        // lastChangedTime as "", which fails both patterns and so ends here as "".
        val lastChangedDate =
            parseDate(0, appointmentEntity.lastChangedTime)
                ?.let {
                    try {
                        dateFormat.format(it)
                    } catch (exception: Exception) {
                        ""
                    }
                }
                .orEmpty()
        // The counter offer status takes precedence over the plain car status
        val carStatus = CarStatusType::class.java.enumConstants
            .firstOrNull { it.name == (appointmentEntity.counterOfferStatus ?: appointmentEntity.carStatus) }
        // A name that matches no constant leaves carStatus or auctionType null instead of
        // throwing.
        val auctionType = EvaAuctionType::class.java.enumConstants
            .firstOrNull { it.name == appointmentEntity.auctionType }
        // Splits the comma-joined string that toEntity writes and keeps only archive and
        // unarchive, mapped to their swipe counterparts, so the else branch below is not reached.
        // For example, a string holding an archive action and two others gives [ARCHIVE].
        val actions = appointmentEntity
            .car
            .actions
            .split(",")
            .map { CarActionName.fromRawValue(it) }
            .filter { it == CarActionName.ARCHIVE_CAR || it == CarActionName.UNARCHIVE_CAR }
            .map {
                when (it) {
                    CarActionName.ARCHIVE_CAR -> SwipeAction.ARCHIVE
                    CarActionName.UNARCHIVE_CAR -> SwipeAction.UNARCHIVE
                    else -> error("")
                }
            }
        val archive = appointmentEntity.archived
        val vat = appointmentEntity.vat
        val vatType = appointmentEntity.vatType
        // Merchants may swipe only when the status is neither UNFINISHED nor FAILED, unless they
        // hold ROLE_REMARKETING_INSPECT_CARS, because && binds tighter than ||. Every other client
        // type may swipe. For example, a merchant without that role on a FAILED evaluation gets
        // false.
        val swipeActionAllowed =
            if (userTypeProvider.userMetaDataRepository.clientType == UserRole.MERCHANT) {
                val currentStatus = EvaluationStatus::class.java.enumConstants
                    .firstOrNull { it.name == appointmentEntity.status }
                    ?: error("")
                currentStatus != EvaluationStatus.UNFINISHED && currentStatus != EvaluationStatus.FAILED ||
                        userTypeProvider.userMetaDataRepository.userRoles.contains("ROLE_REMARKETING_INSPECT_CARS")
            } else {
                true
            }
        // The arguments are positional, so their order must match the Evaluation constructor
        // exactly; neighbouring String fields would be swapped without any error.
        return Evaluation(
            id,
            appointmentStartTime,
            carImageUrl,
            carName,
            vin,
            stockNumber,
            status,
            carStatus,
            auctionType,
            appointmentDate,
            inspectionUserFirstName,
            inspectionUserLastName,
            branchName,
            branchId,
            checkInFormatted,
            customerSalutation,
            customerSellerType,
            customerZipCode,
            customerCompanyName,
            lastChangedDate,
            actions,
            archive,
            vat,
            vatType,
            swipeActionAllowed
        )
    }

    companion object {
        /**
         * Builds an appointment row from a fetched inspection. primaryVat is used only when the
         * car's own VAT rate is absent or not numeric.
         */
        fun toEntity(inspectionFragment: InspectionFragment, primaryVat: Double?): AppointmentEntity {
            val carState = inspectionFragment.car.carFragment.state
            val extractedVatRate =
                carState
                    ?.carStateFragment
                    ?.properties
                    ?.carPropertiesFragment
                    ?.vat
                    ?.rate
                    ?.toString()
                    ?.toDoubleOrNull()

            val meta = inspectionFragment.meta
            val vatType = meta
                ?.listMetaFragment
                ?.evaluation
                ?.listMetaEvaluationFragment
                ?.vatType
                ?.rawValue
            // If several FRONT_LEFT images exist, the last one is taken. No vehicle, no images or
            // no match leaves the URL empty in carInfo.
            val fetchImgUrl = inspectionFragment
                .vehicle
                ?.images
                ?.lastOrNull {
                    it.vehicleImageFragment.area == VehicleImageArea2.FRONT_LEFT
                }?.vehicleImageFragment?.absoluteUrl
            val vehicle = inspectionFragment.vehicle
            val model = vehicle?.model
            // The car name joins make, model, subModel and buildDate with single spaces; a missing
            // model gives an empty name.
            val fetchModel = model?.let {
                "${it.make} ${it.model} ${it.subModel} ${it.buildDate}"
            }
            // Action names are joined with commas, the format toModel splits; null names are
            // dropped, and no car state gives an empty string.
            val carInfo = AppointmentCar(
                carImageUrl = fetchImgUrl ?: "",
                vin = inspectionFragment.car.carFragment.vin ?: "",
                carName = fetchModel ?: "",
                stockNumber = inspectionFragment.car.carFragment.stockNumber ?: "",
                licensePlate = vehicle?.identifiers?.licensePlate ?: "",
                externalId = vehicle?.identifiers?.externalId ?: "",
                actions = carState?.carStateFragment?.actions
                    ?.mapNotNull { it.carActionsFragment.name }
                    ?.joinToString(",") ?: ""
            )
            val customer = inspectionFragment.customer
            val customerInfo = AppointmentCustomer(
                firstName = customer.firstName ?: "",
                lastName = customer.lastName ?: "",
                salutation = customer.salutation?.rawValue ?: "",
                sellerType = customer.sellerType?.rawValue ?: "",
                zipCode = customer.zipCode ?: "",
                companyName = customer.companyName,
                mobile = customer.mobile ?: "",
                email = customer.customerEmail ?: ""
            )
            val branch = AppointmentBranch(
                branchName = inspectionFragment.branch.name,
                branchId = inspectionFragment.branch.id
            )
            val inspectionUser = InspectionUser(
                firstName = inspectionFragment.user.inspectionUserFragment.firstName,
                lastName = inspectionFragment.user.inspectionUserFragment.lastName,
                email = inspectionFragment.user.inspectionUserFragment.email
            )
            // Status, car status, auction type and counter offer status are stored as raw strings,
            // which toModel compares with enum constant names. counterOfferStatus is kept
            // separately, and toModel prefers it over carStatus.
            return AppointmentEntity(
                id = inspectionFragment.inspectionId,
                leadCreatedTime = inspectionFragment.leadCreatedTime,
                car = carInfo,
                status = inspectionFragment.status.rawValue,
                appointmentTime = inspectionFragment.appointmentStartTime,
                customer = customerInfo,
                branch = branch,
                checkinTime = inspectionFragment.checkInTime,
                lastChangedTime = inspectionFragment.lastChangedTime ?: "",
                carStatus = carState?.carStateFragment?.properties?.carPropertiesFragment?.status?.rawValue,
                auctionType = carState?.carStateFragment?.auctionType?.rawValue,
                inspectionUser = inspectionUser,
                counterOfferStatus = carState
                    ?.carStateFragment
                    ?.properties
                    ?.carPropertiesFragment
                    ?.counterOffer
                    ?.status
                    ?.rawValue,
                archived = inspectionFragment.archived.orFalse(),
                vat = extractedVatRate ?: primaryVat,
                vatType = vatType
            )
        }
    }
}
