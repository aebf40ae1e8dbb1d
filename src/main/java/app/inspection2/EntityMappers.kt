/*
 * Converts inspection data fetched as nested, mostly nullable fragments into the local database
 * entities for seller info, reports, paint thickness, equipment, price indicators, damages,
 * highlights, car details, accidents and additional info. Each mapper walks a fragment chain with
 * safe calls and substitutes null, an empty string, false, 0 or -1 wherever a link is missing, so
 * a partial response never throws during mapping. Booleans are stored as integer codes through
 * toIntCode or toNullableCode, and enums are stored by rawValue, name or ordinal. Images from
 * every source pass through the same conversion, which gives each one a fresh random hash.
 */
package app.inspection2

import app.domain.TranslationKey as TranslationKey2
import app.domain.Value
import app.galvalio.GalvaLioEntity
import app.galvalio.RejectReason
import app.inspection.model.InspectionPiData
import app.inspection.model.PriceIndicatorPrice as PriceIndicatorPrice2
import app.vehicle.CustomerFragment
import app.vehicle.HighlightFragment
import app.vehicle.InspectionDetailsFragment
import app.vehicle.VehicleDamageFragment
import app.vehicle.VehicleImageFragment
import app.wheel.DamageItemEntity
import app.wheel.ExtendedGardeRaDbItem
import app.wheel.ExtendedGardeRaEntity
import app.wheel.HighlightItem
import app.wheel.GardeRaEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem
import com.brisavia.purchaseapp.db.common.models.PointOfInterestInput
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.report.models.ReportEntity
import com.brisavia.purchaseapp.db.report.models.ReportItem
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import seller.SellerInfoEntity
import java.util.UUID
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
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds stateless mapper objects and function values; no call depends on an earlier one, so the
 * mappers can be invoked in any order.
 */
object EntityMappers {

    // The names under which TortaTecMapper and InspectionSyncer call the mappers below.
    val registrationMapper = CustomerMapper
    /**
     * Each alias refers to the same singleton as its target, so calls through the alias and calls
     * to the object directly behave identically.
     */
    val engineMapper = ReportMapper
    val nullFieldMapper = FlagsMapper
    val dateMapper = OtherNotesMapper
    val sellerMapper = OtherEquipmentMapper
    val ownerInfoMapper = ServiceEntityFactory
    val cocMapper = ServiceMetricMapper
    val equipmentMapper = DamageInputMapper
    val contactMapper = VehicleDetailsMapper
    val fuelTypeMapper = OptionMapper
    val emissionMapper = HighlightMapper
    val highlightMapper = HighlightMapper
    val bodyTypeMapper = WheelTireGroupMapper

    object CustomerMapper : (Long, Int, Int?, CustomerFragment) -> SellerInfoEntity {
        /**
         * Only fields of the fragment are copied; enum fields are reduced to their rawValue, and a
         * null enum leaves the column null.
         */
        override fun invoke(userId: Long, salesRepId: Int, postElvSuccess: Int?, customerFragment: CustomerFragment): SellerInfoEntity {
            // The sales rep id serves as the entity id, and the version starts at 0. The third
            // argument is the branch id.
            return SellerInfoEntity(
                id = salesRepId,
                userId = userId,
                mutationId = 0,
                firstName = customerFragment.firstName,
                lastName = customerFragment.lastName,
                zipCode = customerFragment.zipCode,
                sellerType = customerFragment.sellerType?.rawValue,
                branchId = postElvSuccess,
                salutation = customerFragment.salutation?.rawValue,
                companyName = customerFragment.companyName,
                customerEmail = customerFragment.customerEmail,
                mobile = customerFragment.mobile
            )
        }
    }

    object ReportMapper : (Long, Int, String) -> ReportEntity {
        /**
         * The report text is wrapped unchanged, with the sales rep id reused as the entity id,
         * like the other mappers here.
         */
        override fun invoke(userId: Long, salesRepId: Int, techReport: String): ReportEntity {
            return ReportEntity(salesRepId, userId, technicalReport = ReportItem(techReport))
        }
    }

    object FlagsMapper : (Long, Int, InspectionDetailsFragment?) -> GardeRaEntity? {
        /**
         * Returns null, rather than an empty entity, when any link from the meta fragment down to
         * the paint fragment is missing, so callers must handle a missing row.
         */
        override fun invoke(userId: Long, salesRepId: Int, data: InspectionDetailsFragment?): GardeRaEntity? {
            val value = data?.meta?.metaFragment?.evaluation?.metaEvaluationFragment?.gardeRa?.gardeRaFragment
            return value?.let {
                GardeRaEntity(
                    id = salesRepId,
                    userId = userId,
                    hood = it.hood,
                    left = it.left,
                    back = it.back,
                    right = it.right,
                    roof = it.roof
                )
            }
        }
    }

    object OtherNotesMapper : (Long, Int, String) -> OtherNotesEntity {
        override fun invoke(userId: Long, salesRepId: Int, note: String): OtherNotesEntity {
            return OtherNotesEntity(
                id = salesRepId,
                userId = userId,
                comment = note
            )
        }
    }

    /**
     * The first two parameters are swapped relative to most mappers here (sales rep id first, then
     * user id), so callers must pass them in this order.
     */
    object OtherEquipmentMapper : (Int, Long, InspectionDetailsFragment?) -> CarStatusOtherEquipmentEntity? {
        override fun invoke(salesRepId: Int, userId: Long, inspection: InspectionDetailsFragment?): CarStatusOtherEquipmentEntity? {
            // A missing equipment note becomes an empty string instead of null.
            val comment = inspection?.meta?.metaFragment?.evaluation?.metaEvaluationFragment?.equipmentNote.orEmpty()

            // Null entries and entries without an equipment fragment are dropped, and missing
            // source or description texts become empty strings.
            val equipment = inspection
                ?.meta
                ?.metaFragment
                ?.equipment
                ?.mapNotNull { it?.metaEquipmentFragment }
                ?.map { item ->
                    EquipmentItem(
                        source = item.source.orEmpty(),
                        description = item.description.orEmpty()
                    )
                }

            // The entity is null only when the equipment list itself is absent. An empty list
            // still produces an entity with no items and the note as comment.
            return equipment?.let {
                CarStatusOtherEquipmentEntity(
                    id = salesRepId,
                    userId = userId,
                    mutationId = 0,
                    comment = comment,
                    equipments = it
                )
            }
        }
    }

    object ServiceMetricMapper : (InspectionDetailsFragment) -> InspectionPiData {
        /**
         * Always returns a result; if the price indicator fragment is missing, all four prices are
         * null rather than the whole object.
         */
        override fun invoke(details: InspectionDetailsFragment): InspectionPiData {
            val indicatorFragment = details.meta?.metaFragment?.evaluation?.metaEvaluationFragment?.priceIndicatorPrice?.priceIndicatorPriceFragment
            return InspectionPiData(
                priceIndicatorPrice = PriceIndicatorPrice2(
                    originalPrice = indicatorFragment?.originalPrice,
                    minPrice = indicatorFragment?.minPrice,
                    maxPrice = indicatorFragment?.maxPrice,
                    fixedPrice = indicatorFragment?.fixedPrice
                )
            )

        }
    }

    object ImageInputMapper : (VehicleImageFragment) -> VehicleImageInput {
        /**
         * A new random UUID is generated on every call, so mapping the same image twice yields two
         * different hashes.
         */
        override fun invoke(image: VehicleImageFragment): VehicleImageInput {
            return VehicleImageInput(
                hash = UUID.randomUUID().toString(),
                absoluteUrl = image.absoluteUrl,
                area = image.area?.rawValue,
                part = image.part?.rawValue,
                mimeType = image.mimeType.rawValue,
                pointsOfInterest = image.pointsOfInterest?.map {
                    // The x and y lists are filtered separately, so if one coordinate list
                    // contains nulls the two lists can end up with different lengths. Missing
                    // points of interest become an empty list.
                    PointOfInterestInput(
                        type = it.type?.rawValue,
                        x = it.x.filterNotNull(),
                        y = it.y.filterNotNull()
                    )
                } ?: listOf()
            )
        }
    }

    object DamageInputMapper : (VehicleDamageFragment) -> DamageItemEntity {
        override fun invoke(damageFragment: VehicleDamageFragment): DamageItemEntity {
            // Each damage image is converted through ImageInputMapper, so every image gets its own
            // fresh hash.
            val damageImages = damageFragment.images?.map { ImageInputMapper(it.vehicleImageFragment) }
            // The hash is the Int hashCode of a random UUID, so it changes on every mapping. Every
            // area, part, type and severity is paired with an empty translation key, a missing
            // rawValue becomes an empty Value, and a null accident flag counts as false. Images
            // with an empty absoluteUrl are dropped, and null images give an empty list.
            return DamageItemEntity(
                hash = UUID.randomUUID().hashCode(),
                area = Value(damageFragment.area?.rawValue.orEmpty()) to TranslationKey2(""),
                carPart = Value(damageFragment.part?.rawValue.orEmpty()) to TranslationKey2(""),
                damageType = Value(damageFragment.type?.rawValue.orEmpty()) to TranslationKey2(""),
                severityType = Value(damageFragment.severity?.rawValue.orEmpty()) to TranslationKey2(""),
                accidentReason = damageFragment.isAccidentReason ?: false,
                damageImages = damageImages?.filter { it.absoluteUrl.isNotEmpty() }.orEmpty()
            )
        }
    }

    object VehicleDetailsMapper : (Int, Long, InspectionDetailsFragment) -> GalvaLioEntity {
        /**
         * Car state values come from the car fragment, while the reject reasons come from the
         * inspection fields, so either part can be empty while the other is filled.
         */
        override fun invoke(salesRepId: Int, userId: Long, details: InspectionDetailsFragment): GalvaLioEntity {
            val galvaLioFragment = details.car.carFragment.state?.carStateFragment?.galvaLio?.galvaLioFragment
            val status = galvaLioFragment?.status?.rawValue
            // Unlike the neighbouring values, this flag is read without safe calls, so it is
            // always present in the entity.
            val galvaLioAvailable = details.car.carFragment.isGalvaLioAvailable.rawValue
            val transportStatus = details.car.carFragment.transportStatus?.rawValue
            val galvaLio = galvaLioFragment?.galvaLio?.priceFragment?.amount
            val previousPrice = galvaLioFragment?.previousPrice?.priceFragment?.amount
            val isRequested = galvaLioFragment?.galvaLioRequested
            val expireOn = galvaLioFragment?.expireOn
            // Null reason entries are skipped, and a missing list yields an empty list rather than
            // null.
            val rejectReasons = details.fields?.inspectionFieldsFragment?.galvaLio?.galvaLioFieldsFragment?.rejectReasons?.mapNotNull { it?.rejectReasonFragment }?.map { RejectReason(it.reasonId, it.translationKey, it.commentRequired) }.orEmpty()
            return GalvaLioEntity(
                id = salesRepId,
                userId = userId,
                status = status,
                isGalvaLioAvailable = galvaLioAvailable,
                galvaLio = galvaLio,
                previousPrice = previousPrice,
                galvaLioRequested = isRequested,
                galvaLioExpireOn = expireOn,
                transportStatus = transportStatus,
                rejectReasons = rejectReasons
            )
        }
    }

    object OptionMapper : (Long, Int, InspectionDetailsFragment?) -> ExtendedGardeRaEntity {
        /**
         * Builds one item per option listed in the inspection fields and attaches the matching
         * measured paint thickness from the vehicle condition, so measurements for areas that have
         * no option are not stored.
         */
        override fun invoke(
            userId: Long,
            salesRepId: Int,
            data: InspectionDetailsFragment?
        ): ExtendedGardeRaEntity {
            // Null entries stay in this list as nulls, so the lookup below must tolerate them.
            val options = data?.vehicle?.vehicleFragment?.condition?.vehicleConditionFragment?.paintThicknesses?.map { it?.vehicleConditionGardeRaFragment }
            val fields = data?.fields?.inspectionFieldsFragment?.vehicle?.vehicleFieldsFragment?.gardeRa?.map { it?.gardeRaOptionFragment }
            // If the fields list is missing, dbItems is null and the entity gets an empty items
            // list.
            val dbItems = fields?.map { option ->
                val value = options?.firstOrNull { it?.area == option?.area }
                // The measured value is parsed as an integer: "120" becomes 120, while "12.5" or a
                // non-numeric text becomes null. Missing option flags and the not-measurable flag
                // default to false.
                ExtendedGardeRaDbItem(
                    area = option?.area?.rawValue.orEmpty(),
                    canBePlastic = option?.canBePlastic ?: false,
                    canBeFabric = option?.canBeFabric ?: false,
                    value = value?.value?.toIntOrNull(),
                    notMeasured = value?.isNotMeasurable ?: false
                )
            }
            return ExtendedGardeRaEntity(
                id = salesRepId,
                userId = userId,
                items = dbItems.orEmpty()
            )
        }
    }

    object HighlightMapper : (HighlightFragment) -> HighlightItem {
        /**
         * Unlike DamageInputMapper, the hash is taken from the fragment, so it stays stable across
         * mappings. The image list is mapped without a null check, and each image gets a fresh
         * hash.
         */
        override fun invoke(highlightFragment: HighlightFragment): HighlightItem {
            return HighlightItem(
                hash = highlightFragment.hash,
                area = Pair(Value(highlightFragment.area?.rawValue.orEmpty()), TranslationKey2("")),
                part = Pair(Value(highlightFragment.part?.rawValue.orEmpty()), TranslationKey2("")),
                images = highlightFragment.images.map { ImageInputMapper(it.vehicleImageFragment)  }
            )
        }
    }

    /**
     * Uses the same 1 and 2 codes as toIntCode, but keeps null as null instead of 0, so storage
     * can tell an unset value from a false one.
     */
    fun toNullableCode(value: Boolean?): Int? {
        return when (value) {
            true -> 1
            false -> 2
            null -> null
        }
    }

    /**
     * Reformats an ISO-style date to month and year, for example "2021-03-15" becomes "03/2021".
     * Null input and any parse failure both return an empty string.
     */
    fun toMonthYear(date: String?): String {
        return if (date != null) try {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val targetFormat = SimpleDateFormat("MM/yyyy", Locale.ENGLISH)
            // SimpleDateFormat is lenient by default, so an out-of-range value such as month 13
            // rolls over into the next year instead of failing.
            targetFormat.format(originalFormat.parse(date)).toString()
        } catch (e: Exception) {
            // The exception is only printed; the caller receives an empty string and cannot
            // distinguish a bad date from a missing one.
            e.printStackTrace()
            ""
        } else ""
    }

    /**
     * Collects identifiers, model, flags, condition, engine and evaluation data into one car
     * detail row. The entity is built with positional arguments, so any reordering of the
     * CarDetailEntity constructor would silently shift values between parameters of the same type.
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
            val vin = identifiersFragment?.identifiers?.vehicleIdentifiersFragment?.vin
            val externalId = identifiersFragment?.identifiers?.vehicleIdentifiersFragment?.externalId
            val licensePlate = identifiersFragment?.identifiers?.vehicleIdentifiersFragment?.licensePlate
            val make = modelFragment?.make
            val model = modelFragment?.model
            val modelDescription = model
            val buildDate = modelFragment?.buildDate
            val modelYearAtDate = registrationMapper(buildDate)
            val bodyTypeAtDate = modelFragment?.bodyType?.name
            val bodyTypeTranslationKey = modelFragment?.bodyTypeTranslationKey
            val subModel = modelFragment?.subModel
            // A missing mileage-readable flag is stored as 0, and true or false as 1 or 2.
            val canReadMileage = toIntCode(vehicleFlags?.canReadMileage)
            val mileAge2 = vehicleFragment?.mileage?.toString()
            val engineName = metaEvaluation?.engineName
            // The cubic capacity text is parsed as a float, for example "1598" becomes 1598.0; a
            // non-numeric value becomes null.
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

            // The mutation id starts at 0, and the two empty strings fill positional columns right
            // after the VIN and the license plate. The country of origin is read through
            // safeSourceValue so that an exception while reading it cannot abort the mapping.
            val carDetailEntity = CarDetailEntity(
                id,
                userId, 0L,
                vin, "",
                externalId,
                licensePlate, "",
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
                countryOfOrigin = safeSourceValue(vehicleFragment),
                bodyTypeTranslationKey,
                drivingPropertyTranslationKey
            )
            return carDetailEntity
        }

}

// 0 when the value is unknown, 1 for true, 2 for false
fun toIntCode(value: Boolean?): Int {
    // Every boolean flag stored by the mappers in this file goes through here, so changing these
    // codes changes the meaning of all stored flag columns.
    return when (value) {
        true -> 1
        false -> 2
        else -> 0
    }
}

/**
 * Produces the same result as ImageInputMapper, including a new random hash on each call and an
 * empty list when points of interest are missing.
 */
fun VehicleImageFragment.toVehicleImageInput(): VehicleImageInput {
    return VehicleImageInput(
        hash = UUID.randomUUID().toString(),
        absoluteUrl = absoluteUrl,
        area = area?.rawValue,
        part = part?.rawValue,
        mimeType = mimeType.rawValue,
        pointsOfInterest = pointsOfInterest?.map {
            PointOfInterestInput(
                type = it.type?.rawValue,
                x = it.x.filterNotNull(),
                y = it.y.filterNotNull()
            )
        } ?: emptyList()
    )
}

/**
 * The invoice images are converted through vehicleImageMapper, so each gets a fresh hash on every
 * mapping.
 */
val accidentMapper =
    fun(id: Int, userId: Long, value: AccidentFragment2): AccidentEntity {
        val repairStatus = value.repairStatus?.rawValue
        val repairedBy = value.repairedBy?.rawValue
        val repairCost = value.repairCost
        val isRepairCostsAvailable = value.isRepairCostsAvailable
        val invoiceImages = value.invoiceImages.map { it.vehicleImageFragment }.map { vehicleImageMapper(it) }

        // The mutation id starts at 0, and the fourth positional argument is always true for every
        // mapped accident.
        return  AccidentEntity(
            id,
            userId, 0,
            true,
            repairStatus,
            repairedBy,
            invoiceImages,
            repairCost,
            isRepairCostsAvailable
        )
    }

/**
 * Function-value wrapper around toVehicleImageInput, so it can be passed to map calls like the
 * other mapper values.
 */
val vehicleImageMapper =
    fun(value: VehicleImageFragment): VehicleImageInput {
        return value.toVehicleImageInput()
    }

/**
 * Any Throwable thrown while reading the country becomes an empty string, while a missing fragment
 * or country still gives null. Callers therefore see three outcomes: a raw value, null or "".
 */
fun safeSourceValue(vehicleFragment: VehicleConditionFragment?): String? {
return    try {
    vehicleFragment?.countryOfOrigin?.rawValue
} catch (e: Throwable) {
    ""
}
}

/**
 * Gathers availability flags, documents, registration dates, commercial use, engine norms, owner
 * data and a nested data object into one additional-info row. Like carDetailMapper, it passes a
 * long positional argument list, so the order must match the AdditionalInfoEntity constructor
 * exactly.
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

        // The availability flags below all use the 0, 1, 2 coding of toIntCode, where 0 means
        // unknown.
        val cars = toIntCode(vehicleFlags?.carRegistrationAvailable)
        val isFirstRegisteredAvils = toIntCode(vehicleFlags?.firstRegistrationDateAvailable)
        val isRegisteredAvils = toIntCode(vehicleFlags?.lastRegistrationDateAvailable)
        // Converts from year-month-day to day/month/year, for example "2018-04-09" becomes
        // "09/04/2018". A missing or unparseable date becomes an empty string.
        val firstRegistrationDate = vehicleConditionFragment?.firstRegistrationDate?.let { it ->
            try {
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    .format(LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            } catch (e: Exception) {
                ""
            }
        } ?: ""

        val firstRegistrationDateULT = firstRegistrationDate
        // The last registration date and the deregistration value are always empty strings here,
        // whatever the input.
        val lastRegistrationDate =
            ""
        val lastRegistrationDateULT = lastRegistrationDate
        val isDeregisteredAvils = toIntCode(vehicleFlags?.isDeregistered)
        val isDeregistered =
            ""
        val accidentDamage = toIntCode(metaEvaluation?.titleBriefAvailable)
        val hasCocDocumentAvailable = toIntCode(vehicleFeaturesFragment?.hasCocDocument)
        // Keeps only images whose part is COC. A missing image list leaves the field null rather
        // than empty.
        val cocDocumentImage: ArrayList<VehicleImageInput>? =
            list?.filter { it.part == VehicleImagePart2.COC }?.map { vehicleImageMapper(it) }
                ?.toMutableList() as? ArrayList<VehicleImageInput>

        val commercialUsageAvailable = toIntCode(vehicleFlags?.wasInCommercialUse)

        val commercialTypes = vehicleConditionFragment?.commercialTypes
        // The first commercial type wins. If there is none and the commercial-use flag is false
        // (code 2), WAS_NOT_IN_COMMERCIAL_USE is stored. Otherwise it stays null.
        val rawValue =
            commercialTypes?.firstOrNull()?.rawValue ?: if (commercialUsageAvailable == 2)
                CommercialUseType.WAS_NOT_IN_COMMERCIAL_USE.name
            else null


        val tuvExpiry = vehicleConditionFragment?.technicalInspectionCertificateExpiryAtDate
        val keyCount = vehicleConditionFragment?.keyCount
        // VAT type and license plate type are stored as enum ordinals, so reordering those enums
        // changes the meaning of stored numbers.
        val vatRefundable = metaEvaluation?.vatType?.ordinal
        val euroStandardNorm =
            vehicleEngine?.emissionNorm?.name ?: if (vatRefundable != null) EngineEmissionNorm.NO_NORM_APPLICABLE.name else null
        val licensePlateType = metaEvaluation?.licensePlateType?.ordinal
        val originCountry = identifiersFragment?.licensePlate
        // The raw country code is mapped to a VehicleCountry ordinal, and -1 means no match.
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
        // A missing CO2 emission value is stored as an empty string, not null.
        val co2 = vehicleEngine?.co2Emission ?: ""
        // Keeps only the images whose part is REGISTRATION, converting each with a fresh hash.
        val vehicleRegistrationDocuments: ArrayList<VehicleImageInput>? =
            list?.filter { it.part == VehicleImagePart2.REGISTRATION }
                ?.map { vehicleImageMapper(it) }?.toMutableList() as? ArrayList<VehicleImageInput>

            val carListings =
                metaEvaluation?.inventoryType?.rawValue.toString()
        val manuallyAddedMileage = vehicleConditionFragment?.mileage
        val externalId = identifiersFragment?.externalId

        val exteriorMainColor = modelFragment?.mainColor?.rawValue
        val additionalInfoAdditionalInfoPiData =
            AdditionalInfoPiData(
                manuallyAddedMileage,
                setOfKeys, externalId, exteriorMainColor,
                exteriorFragment?.upholstery?.rawValue
            )

        // The owner type becomes an ordinal of CarOwnerType, and -1 means null or unmapped.
        val carOwnerType = carOwnerTypeMapper(metaEvaluation?.currentOwnerType)

        // The mutation id starts at 0, the price-like slot after the VAT value is always 0f, and
        // the two inline empty strings fill fixed columns. The country of registration gets its
        // own lookup through vehicleCountryMapper.
        return AdditionalInfoEntity(
            id,
            userId, 0,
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
            vatRefundable, 0f,
            licensePlateType,
            originCountry,
            countryOfOrigin,
            registrationsAvailable,
            registrationsNumber,
            setOfKeys,
            isFinanced,
            products, "",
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
 * Translates a raw country code into a VehicleCountry ordinal in two steps.
 */
val vehicleCountryMapper =
    fun(countryCodeValue: String?): Int {
        // Step one finds the CountryCode whose rawValue equals the input. If none matches, the
        // result is -1.
        return CountryCode.values().firstOrNull {
            it.rawValue == countryCodeValue
        }?.let {
            // Step two finds the VehicleCountry whose name equals that rawValue. For example, a
            // CountryCode with rawValue "DE" maps to the ordinal of a VehicleCountry named DE, or
            // to -1 if no such entry exists.
            VehicleCountry.values().firstOrNull { countryCode ->
                countryCode.name == it.rawValue
            }?.ordinal
        } ?: -1
    }

/**
 * Stores the owner type as a CarOwnerType ordinal, so the order of that enum is part of the stored
 * format.
 */
val carOwnerTypeMapper =
    fun(ownerType: OwnerType?): Int {
        // Null and any OwnerType other than the three listed give -1.
        return when (ownerType) {
            OwnerType.COMPANY -> CarOwnerType.COMPANY.ordinal
            OwnerType.PRIVATE -> CarOwnerType.PRIVATE_INDIVIDUAL.ordinal
            OwnerType.UNKNOWN -> CarOwnerType.NO_INFO.ordinal
            else -> -1
        }
    }

/**
 * Extracts the calendar year from a year-month-day string, for example "2019-06-30" becomes
 * "2019".
 */
val registrationMapper =
    fun(value: String?): String {
        var modelYearAtDate: String
        // The year is read in the device's default calendar and time zone, and the pattern is
        // parsed with the default locale.
        val calendar = Calendar.getInstance()
        var sdf: SimpleDateFormat? = null
        try {
            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Parsing is lenient by default, so a value like "2019-13-01" rolls over and yields
            // "2020" instead of failing.
            calendar.time = sdf.parse(value)
            modelYearAtDate = calendar.get(Calendar.YEAR).toString()
        } catch (e: Exception) {
            // Any exception, including one caused by null or malformed input, yields an empty
            // string.
            modelYearAtDate = ""
        }

        return modelYearAtDate
    }
