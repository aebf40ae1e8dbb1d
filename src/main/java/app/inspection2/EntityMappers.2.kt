/*
 * Converts fetched vehicle-inspection fragments into local database entities and image inputs.
 * Small helpers turn nullable booleans into integer codes and reformat ISO dates into display
 * forms. The function-valued mappers each take a row id and a user id plus one or more optional
 * fragments, and build one entity. They read every fragment through safe calls, so an absent
 * fragment leaves its fields null instead of failing. Image lists go through vehicleImageMapper,
 * while country and owner enums become ordinals of local enums, with -1 when nothing matches.
 */
package app.inspection2

import app.vehicle.AccidentFragment2
import app.vehicle.MetaEvaluationFragment
import app.vehicle.VehicleConditionFragment
import app.vehicle.VehicleEngineDetailsFragment
import app.vehicle.VehicleEngineFragment
import app.vehicle.VehicleExteriorFragment
import app.vehicle.VehicleFeaturesFragment
import app.vehicle.VehicleFlags
import app.vehicle.VehicleFragment
import app.vehicle.VehicleIdentifiersFragment
import app.vehicle.VehicleImageFragment
import app.vehicle.VehicleInteriorFragment
import app.vehicle.VehicleModelFragment
import vehicle.CountryCode
import vehicle.OwnerType
import vehicle.VehicleImagePart2
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarOwnerType
import com.brisavia.purchaseapp.db.common.models.CommercialUseType
import com.brisavia.purchaseapp.db.common.models.EngineEmissionNorm
import com.brisavia.purchaseapp.db.common.models.PointOfInterestInput
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Nullable counterpart of toIntCode: true gives 1 and false gives 2, but null stays null, so an
 * unanswered flag can be stored as absent rather than as 0.
 */
fun toNullableCode(value: Boolean?): Int? {
    return when (value) {
        true -> 1
        false -> 2
        null -> null
    }
}

// 0 when the value is unknown, 1 for true, 2 for false
fun toIntCode(value: Boolean?): Int {
    return when (value) {
        true -> 1
        false -> 2
        else -> 0
    }
}

/**
 * Turns "2021-03-15" into "03/2021". A null input gives an empty string. A parse failure also
 * gives an empty string, with its stack trace printed instead of thrown. The formatter is lenient
 * by default, so an out-of-range month such as "2021-13-01" rolls over to "01/2022" rather than
 * failing.
 */
fun toMonthYear(date: String?): String {
    return if (date != null) try {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("MM/yyyy", Locale.ENGLISH)
        targetFormat.format(originalFormat.parse(date)).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } else ""
}

/**
 * Every call creates a fresh random UUID, so mapping the same fragment twice gives inputs with
 * different ids. Area, part and point-of-interest type are stored as raw strings, and a null
 * points-of-interest list becomes an empty list.
 */
fun VehicleImageFragment.toVehicleImageInput(): VehicleImageInput {
    return VehicleImageInput(
        id = UUID.randomUUID().toString(),
        absoluteUrl = absoluteUrl,
        area = area?.rawValue,
        part = part?.rawValue,
        mimeType = mimeType.rawValue,
        pointsOfInterest = pointsOfInterest?.map {
            PointOfInterestInput(
                it.type?.rawValue,
                it.xCoordinates,
                it.yCoordinates
            )
        } ?: emptyList()
    )
}

/**
 * Builds one accident row from a fragment, passing the literal true in the third constructor
 * position for every accident.
 */
val accidentMapper =
    fun(id: Int, userId: Long, value: AccidentFragment2): AccidentEntity {
        val repairStatus = value.repairStatus?.rawValue
        val repairedBy = value.repairedBy?.rawValue
        val repairCost = value.repairCost
        val isRepairCostsAvailable = value.isRepairCostsAvailable
        // Each invoice entry wraps a vehicleImage fragment; it is unwrapped first and then
        // converted, so each invoice image gets a new UUID.
        val invoiceImages = value.invoiceImages.map { it.vehicleImage }.map { vehicleImageMapper(it) }

        return  AccidentEntity(
            id,
            userId,
            true,
            repairStatus,
            repairedBy,
            invoiceImages,
            repairCost,
            isRepairCostsAvailable
        )
    }

/**
 * Wraps toVehicleImageInput as a function value so it can be passed or called like the other
 * mappers, for example by the accident and document-image mapping.
 */
val vehicleImageMapper =
    fun(value: VehicleImageFragment): VehicleImageInput {
        return value.toVehicleImageInput()
    }

/**
 * Every fragment is optional, and a missing one leaves its columns null. Identifiers are read from
 * the nested identifiers.fragment of the VehicleFragment.
 */
val carDetailMapper =
    fun(
        id: Int,
        userId: Long,
        identifiersFragment: VehicleFragment?,
        modelFragment: VehicleModelFragment?,
        vehicleFlags: VehicleFlags?,
        vehicleFragment: VehicleConditionFragment?,
        vehicleEngine: VehicleEngineFragment?,
        metaEvaluation: MetaEvaluationFragment?,
        comment: String?,
    ): CarDetailEntity {
        val vin = identifiersFragment?.identifiers?.fragment?.vin
        val externalId = identifiersFragment?.identifiers?.fragment?.externalId
        val licensePlate = identifiersFragment?.identifiers?.fragment?.licensePlate
        val make = modelFragment?.make
        val model = modelFragment?.model
        // The same model value fills both the model and the modelDescription columns.
        val modelDescription = model
        val buildDate = modelFragment?.buildDate
        // A build date of "2015-06-01" becomes "2015"; a null or unparseable date becomes "".
        val modelYearAtDate = registrationMapper(buildDate)
        val bodyTypeAtDate = modelFragment?.bodyType?.name
        val bodyTypeTranslationKey = modelFragment?.bodyTypeTranslationKey
        val subModel = modelFragment?.subModel
        val canReadMileage = toIntCode(vehicleFlags?.canReadMileage)
        val mileAge2 = vehicleFragment?.mileage?.toString()
        val engineName = metaEvaluation?.engineName
        // Cubic capacity arrives as text, and toFloatOrNull turns non-numeric text into null
        // instead of throwing.
        val cubicCapacity = vehicleEngine?.let { vehicleEngine.cubicCapacity?.toFloatOrNull() }
        val kw = vehicleEngine?.kw
        val hp = vehicleEngine?.hp
        val fuelType = vehicleEngine?.fuelType?.rawValue
        val fuelTypeTranslationKey = vehicleEngine?.fuelTypeTranslationKey
        val cylinderCount = vehicleEngine?.cylinder
        val gearCount = modelFragment?.gearCount
        val drivingPropertyRawValue = modelFragment?.driveType?.rawValue
        val gearBox = modelFragment?.gearBox?.rawValue
        val gearBoxTranslationKey = modelFragment?.gearBoxTranslationKey
        val drivingPropertyTranslationKey = modelFragment?.driveTypeTranslationKey
        val description =
            comment

        // Arguments are positional, so their order must match the CarDetailEntity constructor. The
        // named countryOfOriginRawValue sits in its own position, which Kotlin requires when
        // positional arguments follow a named one.
        val carDetailEntity = CarDetailEntity(
            id,
            userId,
            vin,
            externalId,
            licensePlate,
            make,
            model,
            modelYearAtDate,
            bodyTypeAtDate,
            subModel,
            modelDescription,
            description,
            canReadMileage,
            mileAge2,
            engineName,
            cubicCapacity,
            kw,
            hp,
            fuelTypeTranslationKey,
            fuelType,
            cylinderCount,
            gearCount,
            gearBoxTranslationKey,
            drivingPropertyRawValue,
            gearBox,
            countryOfOriginRawValue = safeSourceValue(vehicleFragment),
            bodyTypeTranslationKey,
            drivingPropertyTranslationKey
        )
        return carDetailEntity
    }

/**
 * Returns null when the fragment or its country is absent. It returns an empty string if reading
 * the value throws anything, so callers can tell a failed read apart from a missing value.
 */
fun safeSourceValue(vehicleFragment: VehicleConditionFragment?): String? {
return    try {
    vehicleFragment?.countryOfOrigin?.rawValue
} catch (e: Throwable) {
    ""
}
}


/**
 * CardType.valueOf requires a CardType constant with exactly the same name as the side code, and
 * throws IllegalArgumentException otherwise. Coordinates are converted to Float and stay null when
 * the coordinates fragment is missing.
 */
val equipmentMapper =
    fun(id: Int, userId: Long, value: DamageInputFragment): DamageInput {
        return DamageInput(
            id,
            userId,
            value.title,
            value.type,
            CardType.valueOf(value.sideCode.name),
            value.coordinates?.fragment?.x?.toFloat(),
            value.coordinates?.fragment?.y?.toFloat(),
            value.recurringDamageFrom,
            value.deletedAt
        )
    }

/**
 * Make and model are stored as raw enum values. The model version column receives the text form of
 * modelPictureAvailable, which is "true", "false" or null.
 */
val ownerInfoMapper =
    fun(
        id: Int,
        userId: Long,
        carDetailEntityCallBack: CarDetailEntityCallBack?,
        cocDocumentFragment: ServiceMetricFragment?
    ): OwnerInfoEntity {


        val make = carDetailEntityCallBack?.make?.rawValue
        val model = carDetailEntityCallBack?.model?.rawValue
        val modelVersion = carDetailEntityCallBack?.modelPictureAvailable?.toString()
        val contactName = cocDocumentFragment?.contactName
        val telephoneNumber = cocDocumentFragment?.contactPhoneNumber
        // The contact email is held here and passed on below as the email argument.
        val modelDescription = cocDocumentFragment?.contactEmail
        val validUtil = cocDocumentFragment?.cocValidation

        // When the COC validation block is absent, both the expiry and the comment stay null.
        val cocValidUntil = validUtil?.cocValidUntil
        val cocValidationComment = validUtil?.cocValidationComment
        val email = modelDescription

        return OwnerInfoEntity(
            id,
            userId,
            make,
            model,
            modelVersion,
            contactName,
            telephoneNumber,
            email,
            cocValidUntil,
            cocValidationComment
        )
    }

/**
 * Despite their names, exteriorFragment carries the interior fragment (seat count, upholstery) and
 * modelFragment carries the exterior fragment (main color). Each availability flag is stored as a
 * 0/1/2 code from toIntCode.
 */
val additionalInfoMapper =
    fun(
        id: Int,
        userId: Long,
        identifiersFragment: VehicleIdentifiersFragment?,
        exteriorFragment: VehicleInteriorFragment?,
        modelFragment: VehicleExteriorFragment?,
        vehicleFlags: VehicleFlags?,
        vehicleConditionFragment: VehicleConditionFragment?,
        vehicleEngine: VehicleEngineFragment?,
        metaEvaluation: MetaEvaluationFragment?,
        vehicleFeaturesFragment: VehicleFeaturesFragment?,
        vehicleEngineDetailsFragment: VehicleEngineDetailsFragment?,
        list: List<VehicleImageFragment>?

    ): AdditionalInfoEntity {

        val cars = toIntCode(vehicleFlags?.carRegistrationAvailable)
        val isFirstRegisteredAvils = toIntCode(vehicleFlags?.firstRegistrationDateAvailable)
        val isRegisteredAvils = toIntCode(vehicleFlags?.lastRegistrationDateAvailable)
        // Reformats "2019-04-30" to "30/04/2019". A missing date gives "", and so does an invalid
        // one such as "2019-02-30", because LocalDate.parse rejects it and the catch returns "".
        val firstRegistrationDate = vehicleConditionFragment?.firstRegistrationDate?.let { it ->
            try {
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    .format(LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            } catch (e: Exception) {
                ""
            }
        } ?: ""

        val firstRegistrationDateULT = firstRegistrationDate
        // The last-registration date and the deregistration value are always empty strings here;
        // only their availability flags carry data.
        val lastRegistrationDate =
            ""
        val lastRegistrationDateULT = lastRegistrationDate
        val isDeregisteredAvils = toIntCode(vehicleFlags?.isDeregistered)
        val isDeregistered =
            ""
        val accidentDamage = toIntCode(metaEvaluation?.titleBriefAvailable)
        val hasCocDocumentAvailable = toIntCode(vehicleFeaturesFragment?.hasCocDocument)
        // Keeps only images whose part is COC. A null image list gives null, and the safe cast
        // gives null rather than throwing if the copy is not an ArrayList.
        val cocDocumentImage: ArrayList<VehicleImageInput>? =
            list?.filter { it.part == VehicleImagePart2.COC }?.map { vehicleImageMapper(it) }
                ?.toMutableList() as? ArrayList<VehicleImageInput>

        val commercialUsageAvailable = toIntCode(vehicleFlags?.wasInCommercialUse)

        val commercialTypes = vehicleConditionFragment?.commercialTypes
        // Uses the first commercial type's raw value when there is one. Otherwise it falls back to
        // WAS_NOT_IN_COMMERCIAL_USE whenever the commercial-use flag is known (code 1 or 2), and
        // to null only when the flag is unknown (code 0).
        val rawValue =
            commercialTypes?.firstOrNull()?.rawValue ?: if (commercialUsageAvailable != 0)
                CommercialUseType.WAS_NOT_IN_COMMERCIAL_USE.name
            else null


        val tuvExpiry = vehicleConditionFragment?.technicalInspectionCertificateExpiryAtDate
        val keyCount = vehicleConditionFragment?.keyCount
        // Enum ordinals are stored, so reordering the VAT or licence plate enums would change what
        // stored numbers mean.
        val vatRefundable = metaEvaluation?.vatType?.ordinal
        // Falls back to NO_NORM_APPLICABLE only when a VAT type is present; with neither an
        // emission norm nor a VAT type the value is null.
        val euroStandardNorm =
            vehicleEngine?.emissionNorm?.name ?: if (vatRefundable != null) EngineEmissionNorm.NO_NORM_APPLICABLE.name else null
        val licensePlateType = metaEvaluation?.licensePlateType?.ordinal
        val originCountry = identifiersFragment?.licensePlate
        // The raw country code becomes a VehicleCountry ordinal, or -1 when it is missing or
        // unknown.
        val countryOfOrigin = vehicleCountryMapper(vehicleConditionFragment?.countryOfOrigin?.rawValue)

        val registrationsAvailable =
            toIntCode(vehicleFlags?.totalOwnersNumberAvailable)
        val registrationsNumber = vehicleConditionFragment?.totalOwnerCount
        val setOfKeys = exteriorFragment?.seatCount
        val isFinanced = toIntCode(vehicleFeaturesFragment?.isFinanced)
        val products = toIntCode(vehicleEngineDetailsFragment?.isOriginal)
        val gas = toIntCode(vehicleFeaturesFragment?.hasLpg)
        val gasComments = metaEvaluation?.lpgNote

        val alloyWheels = toIntCode(vehicleFeaturesFragment?.hasTuning)
        val alloyWheelsComments = metaEvaluation?.modifiedNote
        val co2AvailabilityChkbx = toIntCode(vehicleFlags?.co2EmissionAvailable)
        // A missing CO2 emission is stored as an empty string, not null.
        val co2 = vehicleEngine?.co2Emission ?: ""
        val vehicleRegistrationDocuments: ArrayList<VehicleImageInput>? =
            list?.filter { it.part == VehicleImagePart2.REGISTRATION }
                ?.map { vehicleImageMapper(it) }?.toMutableList() as? ArrayList<VehicleImageInput>

            // Calling toString on a null raw value yields the text "null", so this column is never
            // null.
            val carListings =
                metaEvaluation?.inventoryType?.rawValue.toString()
        val manuallyAddedMileage = vehicleConditionFragment?.mileage
        val externalId = identifiersFragment?.externalId

        val exteriorMainColor = modelFragment?.mainColor?.rawValue
        // Mileage, seat count, external id, exterior color and upholstery are bundled into a
        // separate PI data object.
        val additionalInfoAdditionalInfoPiData =
            AdditionalInfoPiData(
                manuallyAddedMileage,
                setOfKeys, externalId, exteriorMainColor,
                exteriorFragment?.upholstery?.rawValue
            )

        // An owner type outside the three mapped cases, including null, becomes -1.
        val carOwnerType = carOwnerTypeMapper(metaEvaluation?.currentOwnerType)

        // Arguments are positional and must follow the AdditionalInfoEntity constructor order. The
        // literal empty string fills the slot right after firstRegistrationDateULT.
        return AdditionalInfoEntity(
            id,
            userId,
            cars,
            vehicleRegistrationDocuments,
            isFirstRegisteredAvils,
            firstRegistrationDateULT,
            "",
            isRegisteredAvils,
            lastRegistrationDateULT,
            isDeregisteredAvils,
            isDeregistered,
            accidentDamage,
            hasCocDocumentAvailable,
            cocDocumentImage,
            commercialUsageAvailable,
            rawValue,
            tuvExpiry,
            keyCount,
            euroStandardNorm,
            vatRefundable,
            licensePlateType,
            originCountry,
            countryOfOrigin,
            registrationsAvailable,
            registrationsNumber,
            setOfKeys,
            isFinanced,
            products,
            gas,
            gasComments,
            alloyWheels,
            alloyWheelsComments,
            co2AvailabilityChkbx,
            co2,
            additionalInfoAdditionalInfoPiData,
             vehicleCountryMapper(metaEvaluation?.countryOfRegistration),
            carListings,
            carOwnerType

        )
    }

/**
 * Runs a two-step lookup. First it finds the CountryCode whose rawValue equals the input, then the
 * VehicleCountry constant whose name equals that raw value, and returns that constant's ordinal.
 * If the input matches a CountryCode with rawValue "X" and VehicleCountry.X is fourth, the result
 * is 3. A null input, an unknown code, or no VehicleCountry with that name gives -1.
 */
val vehicleCountryMapper =
    fun(countryCodeValue: String?): Int {
        return CountryCode.values().firstOrNull {
            it.rawValue == countryCodeValue
        }?.let {
            VehicleCountry.values().firstOrNull { countryCode ->
                countryCode.name == it.rawValue
            }?.ordinal
        } ?: -1
    }

val carOwnerTypeMapper =
    fun(ownerType: OwnerType?): Int {
        // The else branch covers null and any OwnerType constant beyond the three listed, mapping
        // them to -1.
        return when (ownerType) {
            OwnerType.COMPANY -> CarOwnerType.COMPANY.ordinal
            OwnerType.PRIVATE -> CarOwnerType.PRIVATE_INDIVIDUAL.ordinal
            OwnerType.UNKNOWN -> CarOwnerType.NO_INFO.ordinal
            else -> -1
        }
    }

/**
 * Extracts the year from an ISO date string, so "2015-06-01" gives "2015". Parsing uses the
 * default locale and is lenient, so "2015-13-01" rolls over to "2016". A null value makes parse
 * throw NullPointerException, which is caught like any other parse error, and the method returns
 * "".
 */
val registrationMapper =
    fun(value: String?): String {
        var modelYearAtDate: String
        val calendar = Calendar.getInstance()
        var sdf: SimpleDateFormat? = null
        try {
            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            calendar.time = sdf.parse(value)
            modelYearAtDate = calendar.get(Calendar.YEAR).toString()
        } catch (e: Exception) {
            modelYearAtDate = ""
        }

        return modelYearAtDate
    }
