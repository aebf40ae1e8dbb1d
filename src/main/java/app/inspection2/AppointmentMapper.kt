/*
 * Turns an inspection's fetched details into a stored appointment record by flattening nested
 * fragments into plain fields. Most missing optional strings become empty text, while a few
 * status, VAT and company fields stay null. The only dependency, the country resolver, turns the
 * branch country into the text used in the inspector's address. Params carries the inspection id
 * together with the details, which may be absent.
 */
package app.inspection2

import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser
import app.util3.CountryNameResolver
import app.vehicle.InspectionDetailsFragment
import vehicle.ImageArea

/**
 * Holds no state besides the resolver, so a single instance can map any number of Params.
 */
class AppointmentMapper(
    private val countryNameResolver: CountryNameResolver
) {

    /**
     * Returns null when details is null; otherwise returns one entity whose id comes from Params
     * rather than from the details. Car actions with a null name are dropped and the rest are
     * joined by commas, so names A, null and B give "A,B". checkinTime keeps a null
     * lastChangedTime, but lastChangedTime itself becomes empty. archived is true only for an
     * explicit true, so null maps to false. The VAT rate string is parsed to a Double, and text
     * that does not parse gives null.
     */
    fun toEntity(
        from: Params,
    ) = from.details?.let {
        // The inspector address is built from branch data rather than user data: street, zip code,
        // city and the resolved country name, joined by ", ".
        AppointmentEntity(
            id = from.inspectionId,
            appointmentTime = it.appointmentStartTime,
            car = AppointmentCar(
                // URL of the last front-left image, if any
                carImageUrl = it
                    .vehicle?.vehicleFragment?.images
                    ?.map { img -> img.vehicleImageFragment }
                    ?.findLast { image -> image.area == ImageArea.FRONT_LEFT }?.absoluteUrl.orEmpty(),
                stockNumber = it.car?.carFragment?.stockNumber.orEmpty(),
                carName = it.vehicle?.vehicleFragment?.model?.vehicleModelFragment?.let { car ->
                    "${car.make} ${car.model} ${car.subModel} ${car.buildDate}"
                }.orEmpty(),
                vin = it.vehicle?.vehicleFragment?.identifiers?.vehicleIdentifiersFragment?.vin.orEmpty(),
                externalId = it.vehicle?.vehicleFragment?.identifiers?.vehicleIdentifiersFragment?.externalId.orEmpty(),
                licensePlate = it.vehicle?.vehicleFragment?.identifiers?.vehicleIdentifiersFragment?.licensePlate.orEmpty(),
                actions = it.car?.carFragment?.state?.carStateFragment?.actions?.mapNotNull { action ->
                    action.carActionFragment.name?.rawValue
                }?.joinToString(",").orEmpty()
            ),
            status = it.status.rawValue,
            leadCreatedTime = it.leadCreatedTime,
            customer = it.customer?.customerFragment.let { customer ->
                AppointmentCustomer(
                    firstName = customer?.firstName.orEmpty(),
                    lastName = customer?.lastName.orEmpty(),
                    salutation = customer?.salutation?.rawValue.orEmpty(),
                    sellerType = customer?.sellerType?.rawValue.orEmpty(),
                    zipCode = customer?.zipCode.orEmpty(),
                    companyName = customer?.companyName,
                    mobile = customer?.mobile.orEmpty(),
                    email = customer?.customerEmail.orEmpty(),
                )
            },
            branch = it.branch.let { branch ->
                AppointmentBranch(
                    branchName = branch.name,
                    branchId = branch.id
                )
            },
            checkinTime = it.lastChangedTime,
            lastChangedTime = it.lastChangedTime.orEmpty(),
            carStatus = it.car?.carFragment?.state?.carStateFragment?.properties?.carPropertiesFragment?.status?.rawValue,
            auctionType = it.car?.carFragment?.state?.carStateFragment?.auctionType?.rawValue,
            inspectionUser = it.user.inspectionUserFragment.let { user ->
                InspectionUser(
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email,
                    phone = user.phone,
                    company = user.company,
                    address = "${it.branch.street}, ${it.branch.zipcode}, ${it.branch.city}, ${countryNameResolver.resolve(it.branch.country.name)}"
                )
            },
            counterOfferStatus = it.car?.carFragment?.state?.carStateFragment?.properties?.carPropertiesFragment?.counterOffer?.counterOfferFragment?.status?.rawValue,
            archived = it.archived == true,
            vat = it.car?.carFragment?.state?.carStateFragment?.properties?.carPropertiesFragment?.vat?.rate?.toDoubleOrNull(),
            vatType = it.meta?.metaFragment?.evaluation?.metaEvaluationFragment?.vatType?.rawValue
        )
    }

    /**
     * details is nullable, and a null value makes toEntity return null instead of an entity.
     */
    data class Params(
        val inspectionId: Int,
        val details: InspectionDetailsFragment?
    )
}
