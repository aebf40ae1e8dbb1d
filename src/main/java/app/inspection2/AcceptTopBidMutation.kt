/*
 * Defines one Apollo Kotlin mutation that accepts a top bid for an inspection and reads back the
 * full inspection record. The caller supplies an inspection id and an AcceptBidInput. Apollo then
 * asks this object for its id, document text, operation name, root field and response adapter.
 * Variable writing is handed to InspectionDataInputAdapter2 along with the whole mutation object.
 * The response is parsed by AcceptTopBidAdapter into Data, then EvaAcceptTopBid, then
 * InspectionDetailsFragment. Two fixed boolean flags feed the document's @include directives, and
 * equals, hashCode and toString all cover the same four properties.
 */
package app.inspection2

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.inspection.adapters.AcceptTopBidAdapter
import app.inspection.adapters.InspectionDataInputAdapter2
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.AcceptBidInput

/**
 * Only inspectionId and data come from the constructor. The two flags are initialised in the body,
 * so every instance carries the same flag values and they cannot be set per call.
 */
class AcceptTopBidMutation(
    val inspectionId: Int,
    val data: AcceptBidInput
) : Mutation<AcceptTopBidMutation.Data> {
    val withAuctionData: Boolean = true

    /**
     * Declared in Op_Query as the required variable withDirectAuctionSoldData (Boolean!). It gates
     * only the buyer selection of InspectionDetailsFragment. Fixed at false, that block is left
     * out whenever this value is sent as the variable.
     */
    val withDirectAuctionSoldData: Boolean = false

    /**
     * Apollo uses this value as the operation's id, for example when persisted queries are
     * enabled, instead of or alongside the document text. It is a fixed literal unrelated to
     * anything computed here, so it must be kept in step by hand whenever Op_Query is edited.
     */
    override fun id(): String = "1045d945d88d482db6cc4ffce22bdaf5dfb86555a63ab3d0692cc386bf855ccc"

    /**
     * Returns the single companion string, so every instance sends identical document text and
     * only the variables differ between calls.
     */
    override fun document(): String = Op_Query

    /**
     * Must match the operation name declared at the start of Op_Query. The document holds one
     * operation and many fragments, and the name identifies that operation to the server and in
     * Apollo's logs and cache keys.
     */
    override fun name(): String = "VolvoAcceptTopBid"

    /**
     * Describes the response root as a field called "data" of object type Mutation. It is built
     * with no arguments and no selections, so nothing below the root is described here; the
     * response shape comes from the adapter instead.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * obj() wraps the adapter so it reads a JSON object. Its result is a Data value whose
     * evaAcceptTopBid field holds the parsed inspection.
     */
    override fun adapter(): Adapter<Data> = AcceptTopBidAdapter.obj()

    /**
     * Writes the operation's variables into the request JSON. The whole mutation is passed, so the
     * adapter reads inspectionId, data and the two flags from this instance rather than from
     * separate arguments.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ) = InspectionDataInputAdapter2.writeInspectionData(writer, customScalarAdapters, this)

    /**
     * Compares all four properties in the same order that hashCode mixes them. Because both flags
     * are fixed per class, two instances never differ on them. In practice equality therefore
     * rests on inspectionId and on data's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptTopBidMutation) return false

        if (inspectionId != other.inspectionId) return false
        if (data != other.data) return false
        if (withAuctionData != other.withAuctionData) return false
        if (withDirectAuctionSoldData != other.withDirectAuctionSoldData) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over the same properties equals checks, so equal mutations hash
     * equally. Example: inspectionId 5 and data hash h give 5, then 155 + h, then (155 + h) * 31 +
     * 1 = 4806 + 31h, then that times 31 plus 0 = 148986 + 961h. Int arithmetic wraps silently on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = inspectionId.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (if (withAuctionData) 1 else 0)
        result = 31 * result + (if (withDirectAuctionSoldData) 1 else 0)
        return result
    }

    /**
     * Lists every property, with data printed through its own toString. Anything AcceptBidInput
     * renders will therefore appear wherever the mutation is logged.
     */
    override fun toString(): String =
        "AcceptTopBidMutation(" +
            "inspectionId=$inspectionId, " +
            "data=$data, " +
            "withAuctionData=$withAuctionData, " +
            "withDirectAuctionSoldData=$withDirectAuctionSoldData" +
            ")"

    /**
     * Root of the parsed response. It has one non-null field named after the root selection
     * evaAcceptTopBid in Op_Query, and as a data class it compares structurally.
     */
    data class Data(
        val evaAcceptTopBid: EvaAcceptTopBid
    ) : Mutation.Data

    /**
     * One object from the evaAcceptTopBid selection. __typename comes from the explicit selection
     * in Op_Query. inspectionDetailsFragment is read from that same JSON object through the
     * ...InspectionDetailsFragment spread, not from a nested key.
     */
    data class EvaAcceptTopBid(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )

    /**
     * Holds the document text once for all instances, so building many mutations does not rebuild
     * the string.
     */
    companion object {
        private val Op_Query: String =
            "mutation VolvoAcceptTopBid(\$inspectionId: Int!, \$data: AcceptBidInput!, " +
                "\$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { " +
                "evaAcceptTopBid(inspectionId: \$inspectionId, data: \$data) { __typename ...InspectionDetailsFragment } " +
                "}  " +
                "fragment CarCurrentBidFragment on CarCurrentBid { currency amount status localCurrency " +
                "localCurrencyAmount }  fragment PriceFragment on Price { currency amount localCurrency " +
                "localCurrencyAmount }  fragment CarStatisticsFragment on CarStatistics { bids watches }  " +
                "fragment CounterOfferFragment on CounterOffer { buyerOffer { __typename ...PriceFragment } " +
                "negotiationEndTime sellerOffer { __typename ...PriceFragment } extras { rejectedOn } status }  " +
                "fragment CarPropertiesFragment on CarProperties { status evaluationStartDatetime evaluationEndTime " +
                "auctionEndTime acceptableOffer sellerOfferThresholdDifferenceInMinorUnits currentBid { __typename " +
                "...CarCurrentBidFragment } expectedPrice { __typename ...PriceFragment } soldPrice { __typename " +
                "...PriceFragment } statistics { __typename ...CarStatisticsFragment } rerunCount rerunLimit " +
                "counterOffer { __typename ...CounterOfferFragment } offerExpireOn vat { rate } }  " +
                "fragment CarActionFragment on CarAction { name reason }  fragment CarBidFragment on CarBid " +
                "{ comment createdOn fees isWinner maxPrice offer status type key merchantName }  " +
                "fragment CarTopBidFragment on CarTopBid { key offer merchantName }  " +
                "fragment PriviVioFragment on PriviVioProperties { acceptedOn rejectedOn expireAt onsitePrice }  " +
                "fragment GalvaLioFragment on GalvaLio { galvaLioRequested galvaLio " +
                "{ __typename ...PriceFragment } expireOn previousPrice { __typename ...PriceFragment } status }  " +
                "fragment CarStateFragment on CarState { channel @include(if: \$withAuctionData) properties " +
                "{ __typename ...CarPropertiesFragment } actions { __typename ...CarActionFragment } bids " +
                "@include(if: \$withAuctionData) { __typename ...CarBidFragment } topBid " +
                "@include(if: \$withAuctionData) { __typename ...CarTopBidFragment } auctionType purchasePrice " +
                "@include(if: \$withAuctionData) priviVio @include(if: \$withAuctionData) { __typename ...PriviVioFragment } " +
                "previousOffer @include(if: \$withAuctionData) galvaLio { __typename ...GalvaLioFragment } }  " +
                "fragment CarFragment on Car { stockNumber carName imageUrl isGalvaLioAvailable " +
                "state { __typename ...CarStateFragment } transportStatus }  " +
                "fragment InspectionUserFragment on User { firstName lastName email phone company }  " +
                "fragment CustomerFragment on Customer { salutation firstName lastName zipCode sellerType " +
                "companyName mobile customerEmail }  " +
                "fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  " +
                "fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery isUpholsteryOriginal }  " +
                "fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal batteryOwnership " +
                "batteryHealth engineFuelTypeTranslationKey }  " +
                "fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename " +
                "...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType batteryOwnership " +
                "batteryHealth fuelTypeTranslationKey }  " +
                "fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount " +
                "formattedAmount amount minors }  " +
                "fragment VehicleConditionBrakeFragment on VehicleConditionBrake { area condition }  " +
                "fragment VehicleConditionGardeRaFragment on VehicleConditionGardeRa { area " +
                "isNotMeasurable value }  " +
                "fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate " +
                "commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin mileage " +
                "damageValue { __typename ...VehicleConditionMoneyFragment } brakes { __typename " +
                "...VehicleConditionBrakeFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate " +
                "hasServiceBook isDamagedAndUnrepaired lastServiceAtDate lastServiceAtMileage lastDriveBeltChangeDate " +
                "lastDriveBeltChangeMileage technicalInspectionCertificateExpiryAtDate isUnroadworthy serviceBookType " +
                "totalOwnerCount interiorCondition exteriorCondition paintThicknesses { __typename " +
                "...VehicleConditionGardeRaFragment } }  " +
                "fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning hasCocDocument }  " +
                "fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest " +
                "{ x y type } }  " +
                "fragment VehicleModelFragment on VehicleModel { targetCountry make model buildDate bodyType subModel " +
                "driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  " +
                "fragment VehicleDamageFragment on VehicleDamage { area part type images { __typename " +
                "...VehicleImageFragment } severity repairMethod isAccidentReason }  " +
                "fragment VehicleExteriorColorDetailsFragment on VehicleExteriorColorDetails { effects isPrimary " +
                "isOriginal }  " +
                "fragment VehicleExteriorWheelDetailFragment on VehicleExteriorWheelDetail { profileDepth area " +
                "rimType tireType manufactureDate dotNumber }  " +
                "fragment VehicleExteriorWheelSetFragment on VehicleExteriorWheelSet { isPrimarySet wheelDetails " +
                "{ __typename ...VehicleExteriorWheelDetailFragment } }  " +
                "fragment VehicleExteriorFragment on VehicleExterior { mainColor colorDetails " +
                "{ __typename ...VehicleExteriorColorDetailsFragment } wheelSets { __typename " +
                "...VehicleExteriorWheelSetFragment } }  " +
                "fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } " +
                "interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } " +
                "condition { __typename ...VehicleConditionFragment } features { __typename " +
                "...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename " +
                "...VehicleModelFragment } damages { __typename ...VehicleDamageFragment } exterior " +
                "{ __typename ...VehicleExteriorFragment } }  " +
                "fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable " +
                "lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse " +
                "previousOwnersNumberAvailable totalOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  " +
                "fragment GardeRaFragment on MetaGardeRa { hood left back right roof }  " +
                "fragment VehicleFileFragment on VehicleFile { absoluteUrl }  " +
                "fragment PriceIndicatorPriceFragment on PriceIndicatorPrice { originalPrice minPrice maxPrice fixedPrice }  " +
                "fragment PiVehicleConditionFragment on PiVehicleCondition { isEngineOk isGearboxOk isSteeringOk " +
                "isSuspensionOk areBrakesOk isAirConditioningOk }  " +
                "fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable " +
                "licensePlateType equipmentNote modifiedNote otherNote engineName countryOfRegistration inventoryType " +
                "hasChargingCables hasLpg lpgNote hasTuning tuningNote gardeRa { __typename " +
                "...GardeRaFragment } kmEngineExchange driveBeltChanged isMileageManipulated " +
                "mileageManipulatedReason serviceBookAppointments serviceBookImages { __typename " +
                "...VehicleImageFragment } vinNote technicalInspectionReport { __typename ...VehicleFileFragment } " +
                "priceIndicatorPrice { __typename ...PriceIndicatorPriceFragment } tuningNoteTags " +
                "isBatteryLeasingCostAvailable batteryLeasingCostPerMonthInMinorUnits " +
                "isBatteryConditionReportAvailable hasWarningLights piVehicleCondition { __typename " +
                "...PiVehicleConditionFragment } currentOwnerType }  " +
                "fragment AccidentFragment on Accident { hash area repairStatus repairedBy invoiceImages " +
                "{ __typename ...VehicleImageFragment } repairCost isBadlyRepaired isRepairCostsAvailable isTotalLoss }  " +
                "fragment HighlightFragment on Highlight { hash area part images { __typename ...VehicleImageFragment } }  " +
                "fragment TestDriveFragment on TestDrive { duration answers startImage { absoluteUrl } finishImage { absoluteUrl } }  " +
                "fragment MetaEquipmentFragment on EquipmentMeta { source description }  " +
                "fragment FailedReasonFragment on FailedReason { reasonName comment }  " +
                "fragment MetaVerificationFragment on MetaVerification { verificationComment failedReasons " +
                "{ __typename ...FailedReasonFragment } }  " +
                "fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } " +
                "accidents { __typename ...AccidentFragment } highlights { __typename ...HighlightFragment } " +
                "testDrive { __typename ...TestDriveFragment } equipment { __typename ...MetaEquipmentFragment } " +
                "verification { __typename ...MetaVerificationFragment } }  " +
                "fragment InspectionActionFragment on InspectionAction { name reason }  " +
                "fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email }  " +
                "fragment AddressFragment on Address { city country street zipCode }  " +
                "fragment SellerInfoFragment on SellerInfo { companyName firstName lastName email address " +
                "{ __typename ...AddressFragment } phoneNumber locationCountryCode }  " +
                "fragment GardeRaOptionFragment on PainThicknessOption { area canBeFabric canBePlastic }  " +
                "fragment VehicleFieldsFragment on VehicleFields { gardeRa " +
                "{ __typename ...GardeRaOptionFragment } }  " +
                "fragment RejectReasonFragment on RejectReason { commentRequired reasonId translationKey }  " +
                "fragment GalvaLioFieldsFragment on GalvaLioFields { rejectReasons " +
                "{ __typename ...RejectReasonFragment } }  " +
                "fragment InspectionFieldsFragment on InspectionFields { vehicle " +
                "{ __typename ...VehicleFieldsFragment } galvaLio " +
                "{ __typename ...GalvaLioFieldsFragment } }  " +
                "fragment InspectionDetailsFragment on Inspection { hash inspectionId lastChangedTime " +
                "appointmentStartTime sourceType archived leadCreatedTime car { __typename ...CarFragment } " +
                "user { __typename ...InspectionUserFragment } customer { __typename ...CustomerFragment } " +
                "branch { name id country street zipcode city } vehicle { __typename ...VehicleFragment } " +
                "flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } status actions " +
                "{ __typename ...InspectionActionFragment } buyer @include(if: \$withDirectAuctionSoldData) " +
                "{ __typename ...BuyerInfoFragment } seller { __typename ...SellerInfoFragment } " +
                "fields { __typename ...InspectionFieldsFragment } }"
    }
}
