/*
 * Defines an Apollo Kotlin GraphQL mutation that accepts a buyer's counter offer for one
 * inspection, identified by an integer id, and returns that inspection's full details. To send it,
 * the Apollo runtime reads id(), document() and name() and calls serializeVariables to write the
 * variables as JSON. To read the reply, it uses adapter(), which wraps
 * AcceptBuyerCounterOfferAdapter with obj() so that it reads a JSON object into Data. Data holds
 * one AcceptBuyerCounterOffer, whose inspection fields live in an InspectionDetailsFragment. The
 * inspectionId and two boolean flags make up the operation's identity: equals, hashCode and
 * toString all use those three values.
 */
package app.inspection2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import app.inspection.adapters.AcceptBuyerCounterOfferAdapter
import app.inspection.adapters.InspectionAuctionAdapter
import app.vehicle.InspectionDetailsFragment
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only inspectionId comes from the caller; the two flags are fixed properties declared further
 * down. Implementing Mutation<Data> ties the type that adapter() produces to the nested Data
 * class.
 */
class EvaAcceptBuyerCounterOfferMutation(
    val inspectionId: Int
) : Mutation<EvaAcceptBuyerCounterOfferMutation.Data> {
    // Operation id
    override fun id(): String =
        "68edd46703f602433d8c40808d7c81ffefa5a6e7267c5005201157589b1eb010"

    // Operation document
    override fun document(): String =
        "mutation EvaAcceptBuyerCounterOffer(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { acceptBuyerCounterOffer(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } } " +
            " fragment CarCurrentBidFragment on CarCurrentBid { currency amount status localCurrency localCurrencyAmount } " +
            " fragment PriceFragment on Price { currency amount localCurrency localCurrencyAmount } " +
            " fragment CarStatisticsFragment on CarStatistics { bids watches } " +
            " fragment CounterOfferFragment on CounterOffer { buyerOffer { __typename ...PriceFragment } negotiationEndTime sellerOffer { __typename ...PriceFragment } extras { rejectedOn } status } " +
            " fragment CarPropertiesFragment on CarProperties { status evaluationStartDatetime evaluationEndTime auctionEndTime acceptableOffer sellerOfferThresholdDifferenceInMinorUnits currentBid { __typename ...CarCurrentBidFragment } expectedPrice { __typename ...PriceFragment } soldPrice { __typename ...PriceFragment } statistics { __typename ...CarStatisticsFragment } rerunCount rerunLimit counterOffer { __typename ...CounterOfferFragment } offerExpireOn vat { rate } } " +
            " fragment CarActionFragment on CarAction { name reason } " +
            " fragment CarBidFragment on CarBid { comment createdOn fees isWinner maxPrice offer status type key merchantName } " +
            " fragment CarTopBidFragment on CarTopBid { key offer merchantName } " +
            " fragment PriviVioFragment on PriviVioProperties { acceptedOn rejectedOn expireAt onsitePrice } " +
            " fragment GalvaLioFragment on GalvaLio { galvaLioRequested galvaLio { __typename ...PriceFragment } expireOn previousPrice { __typename ...PriceFragment } status } " +
            " fragment CarStateFragment on CarState { channel @include(if: \$withAuctionData) properties { __typename ...CarPropertiesFragment } actions { __typename ...CarActionFragment } bids @include(if: \$withAuctionData) { __typename ...CarBidFragment } topBid @include(if: \$withAuctionData) { __typename ...CarTopBidFragment } auctionType purchasePrice @include(if: \$withAuctionData) priviVio @include(if: \$withAuctionData) { __typename ...PriviVioFragment } previousOffer @include(if: \$withAuctionData) galvaLio { __typename ...GalvaLioFragment } } " +
            " fragment CarFragment on Car { stockNumber carName imageUrl isGalvaLioAvailable state { __typename ...CarStateFragment } transportStatus } " +
            " fragment InspectionUserFragment on User { firstName lastName email phone company } " +
            " fragment CustomerFragment on Customer { salutation firstName lastName zipCode sellerType companyName mobile customerEmail } " +
            " fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId } " +
            " fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery isUpholsteryOriginal } " +
            " fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal batteryOwnership batteryHealth engineFuelTypeTranslationKey } " +
            " fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType batteryOwnership batteryHealth fuelTypeTranslationKey } " +
            " fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors } " +
            " fragment VehicleConditionBrakeFragment on VehicleConditionBrake { area condition } " +
            " fragment VehicleConditionGardeRaFragment on VehicleConditionGardeRa { area isNotMeasurable value } " +
            " fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin mileage damageValue { __typename ...VehicleConditionMoneyFragment } brakes { __typename ...VehicleConditionBrakeFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired lastServiceAtDate lastServiceAtMileage lastDriveBeltChangeDate lastDriveBeltChangeMileage technicalInspectionCertificateExpiryAtDate isUnroadworthy serviceBookType totalOwnerCount interiorCondition exteriorCondition paintThicknesses { __typename ...VehicleConditionGardeRaFragment } } " +
            " fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning hasCocDocument } " +
            " fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest { x y type } } " +
            " fragment VehicleModelFragment on VehicleModel { targetCountry make model buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey } " +
            " fragment VehicleDamageFragment on VehicleDamage { area part type images { __typename ...VehicleImageFragment } severity repairMethod isAccidentReason } " +
            " fragment VehicleExteriorColorDetailsFragment on VehicleExteriorColorDetails { effects isPrimary isOriginal } " +
            " fragment VehicleExteriorWheelDetailFragment on VehicleExteriorWheelDetail { profileDepth area rimType tireType manufactureDate dotNumber } " +
            " fragment VehicleExteriorWheelSetFragment on VehicleExteriorWheelSet { isPrimarySet wheelDetails { __typename ...VehicleExteriorWheelDetailFragment } } " +
            " fragment VehicleExteriorFragment on VehicleExterior { mainColor colorDetails { __typename ...VehicleExteriorColorDetailsFragment } wheelSets { __typename ...VehicleExteriorWheelSetFragment } } " +
            " fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } damages { __typename ...VehicleDamageFragment } exterior { __typename ...VehicleExteriorFragment } } " +
            " fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable totalOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable } " +
            " fragment GardeRaFragment on MetaGardeRa { hood left back right roof } " +
            " fragment VehicleFileFragment on VehicleFile { absoluteUrl } " +
            " fragment PriceIndicatorPriceFragment on PriceIndicatorPrice { originalPrice minPrice maxPrice fixedPrice } " +
            " fragment PiVehicleConditionFragment on PiVehicleCondition { isEngineOk isGearboxOk isSteeringOk isSuspensionOk areBrakesOk isAirConditioningOk } " +
            " fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote modifiedNote otherNote engineName countryOfRegistration inventoryType hasChargingCables hasLpg lpgNote hasTuning tuningNote gardeRa { __typename ...GardeRaFragment } kmEngineExchange driveBeltChanged isMileageManipulated mileageManipulatedReason serviceBookAppointments serviceBookImages { __typename ...VehicleImageFragment } vinNote technicalInspectionReport { __typename ...VehicleFileFragment } priceIndicatorPrice { __typename ...PriceIndicatorPriceFragment } tuningNoteTags isBatteryLeasingCostAvailable batteryLeasingCostPerMonthInMinorUnits isBatteryConditionReportAvailable hasWarningLights piVehicleCondition { __typename ...PiVehicleConditionFragment } currentOwnerType } " +
            " fragment AccidentFragment on Accident { hash area repairStatus repairedBy invoiceImages { __typename ...VehicleImageFragment } repairCost isBadlyRepaired isRepairCostsAvailable isTotalLoss } " +
            " fragment HighlightFragment on Highlight { hash area part images { __typename ...VehicleImageFragment } } " +
            " fragment TestDriveFragment on TestDrive { duration answers startImage { absoluteUrl } finishImage { absoluteUrl } } " +
            " fragment MetaEquipmentFragment on EquipmentMeta { source description } " +
            " fragment FailedReasonFragment on FailedReason { reasonName comment } " +
            " fragment MetaVerificationFragment on MetaVerification { verificationComment failedReasons { __typename ...FailedReasonFragment } } " +
            " fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } accidents { __typename ...AccidentFragment } highlights { __typename ...HighlightFragment } testDrive { __typename ...TestDriveFragment } equipment { __typename ...MetaEquipmentFragment } verification { __typename ...MetaVerificationFragment } } " +
            " fragment InspectionActionFragment on InspectionAction { name reason } " +
            " fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email } " +
            " fragment AddressFragment on Address { city country street zipCode } " +
            " fragment SellerInfoFragment on SellerInfo { companyName firstName lastName email address { __typename ...AddressFragment } phoneNumber locationCountryCode } " +
            " fragment GardeRaOptionFragment on PainThicknessOption { area canBeFabric canBePlastic } " +
            " fragment VehicleFieldsFragment on VehicleFields { gardeRa { __typename ...GardeRaOptionFragment } } " +
            " fragment RejectReasonFragment on RejectReason { commentRequired reasonId translationKey } " +
            " fragment GalvaLioFieldsFragment on GalvaLioFields { rejectReasons { __typename ...RejectReasonFragment } } " +
            " fragment InspectionFieldsFragment on InspectionFields { vehicle { __typename ...VehicleFieldsFragment } galvaLio { __typename ...GalvaLioFieldsFragment } } " +
            " fragment InspectionDetailsFragment on Inspection { hash inspectionId lastChangedTime appointmentStartTime sourceType archived leadCreatedTime car { __typename ...CarFragment } user { __typename ...InspectionUserFragment } customer { __typename ...CustomerFragment } branch { name id country street zipcode city } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } status actions { __typename ...InspectionActionFragment } buyer @include(if: \$withDirectAuctionSoldData) { __typename ...BuyerInfoFragment } seller { __typename ...SellerInfoFragment } fields { __typename ...InspectionFieldsFragment } }"

    /**
     * Matches the operation name written in the document string, EvaAcceptBuyerCounterOffer, so
     * the name and the query text describe the same operation.
     */
    override fun name(): String = "EvaAcceptBuyerCounterOffer"
    /**
     * The root is a field named "data" typed as the schema's Mutation object, which is where the
     * runtime starts walking the response tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    // Writes the operation variables
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Variable writing is handed to InspectionAuctionAdapter, which receives the whole
        // operation object. What it writes has to line up with the three variables the document
        // declares: inspectionId as Int! and withAuctionData and withDirectAuctionSoldData as
        // Boolean!. Under GraphQL rules, a missing non-null variable makes the server reject the
        // request.
        InspectionAuctionAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Response adapter
    override fun adapter(): Adapter<Data> =
        AcceptBuyerCounterOfferAdapter.obj()

    /**
     * The parsed response root. Its single field is non-null, so this type has no way to hold a
     * reply in which acceptBuyerCounterOffer is null; how that case is handled rests with the
     * adapter.
     */
    data class Data(
        val acceptBuyerCounterOffer: AcceptBuyerCounterOffer
    ) : Mutation.Data

    /**
     * Mirrors the selection { __typename ...InspectionDetailsFragment }. The __typename string is
     * taken as it arrives, and every other inspection field, such as car, vehicle, meta, buyer and
     * seller, is reached through the fragment object.
     */
    data class AcceptBuyerCounterOffer(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )

    val withAuctionData: Boolean = false
    val withDirectAuctionSoldData: Boolean = false

    /**
     * Equality is by value over inspectionId and both flags. Because the flags never differ
     * between instances, inspectionId alone decides in practice. For example, an instance built
     * with 7 equals another built with 7 and differs from one built with 8.
     */
    override fun equals(other: Any?): Boolean {
        // A same-reference check returns early without comparing any fields.
        if (this === other) return true
        // Rejects null and any other class, even another operation with the same variable values.
        // The smart cast after this check is what lets the following lines read other's
        // properties.
        if (other !is EvaAcceptBuyerCounterOfferMutation) return false
        // The comparisons follow declaration order, and each mismatch exits at once, so later
        // fields are read only when earlier ones match.
        if (other.inspectionId != this.inspectionId) return false
        if (other.withAuctionData != this.withAuctionData) return false
        // The last comparison returns its result directly instead of adding another early exit
        // followed by true.
        return other.withDirectAuctionSoldData == this.withDirectAuctionSoldData
    }

    /**
     * Uses the same three fields as equals, so equal instances always produce equal hashes. Each
     * step multiplies the running value by 31 before adding the next field. For inspectionId 5
     * with both flags false: 5, then 31*5+0 = 155, then 31*155+0 = 4805.
     */
    override fun hashCode(): Int {
        // Starts from the raw id. Int arithmetic in the steps below wraps on overflow, so a large
        // id can give a negative hash, which stays consistent between equal instances.
        var result = inspectionId
        // Booleans map to 1 for true and 0 for false. Since both flags are always false here, each
        // step only multiplies the running value by 31.
        result = 31 * result + (if (withAuctionData) 1 else 0)
        result = 31 * result + (if (withDirectAuctionSoldData) 1 else 0)
        // Ids that differ give different hashes unless the multiplication by 961 wraps them onto
        // the same Int.
        return result
    }

    /**
     * Prints all three values in the same order equals checks them. For id 5 the output is
     * EvaAcceptBuyerCounterOfferMutation(inspectionId=5, withAuctionData=false,
     * withDirectAuctionSoldData=false).
     */
    override fun toString(): String =
        "EvaAcceptBuyerCounterOfferMutation(inspectionId=$inspectionId, withAuctionData=$withAuctionData, withDirectAuctionSoldData=$withDirectAuctionSoldData)"
}
