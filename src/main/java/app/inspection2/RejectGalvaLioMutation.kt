/*
 * Describes a GraphQL mutation, RejectGalvaLio, for the Apollo Kotlin client and carries the
 * variables that a request needs. The mutation object supplies the operation name, the query text
 * and a fixed id, and the Apollo client uses these to build the request. Its four constructor
 * values become the request variables through serializeVariables, which hands the whole object to
 * InspectionVariablesAdapter. The reply is read back by adapter() into Data. Data holds one
 * RejectGalvaLio, which pairs the returned __typename with the parsed InspectionDetailsFragment.
 * The two Boolean flags change which fields the server returns, because the query text uses them
 * in @include directives. The parsed shape of the inspection therefore depends on the flag values
 * sent with it.
 */
package app.inspection2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import app.inspection.adapters.InspectionVariablesAdapter
import app.inspection.adapters.RejectGalvaLioAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.RejectGalvaLioInput

/**
 * Each constructor value maps to one variable of the same name in document(), and both flags are
 * non-null Booleans. A caller that passes only inspectionId and data gets both flags as false, so
 * the auction fields and buyer are left out of the reply. As a data class, two instances with
 * equal inspectionId, data and flags are equal and share a hashCode. That holds even when they
 * were built separately, so code that compares mutations by value treats them as the same request.
 */
data class RejectGalvaLioMutation(
    val inspectionId: Int,
    val data: RejectGalvaLioInput,
    val withAuctionData: Boolean = false,
    val withDirectAuctionSoldData: Boolean = false
) : Mutation<RejectGalvaLioMutation.Data> {

    /**
     * The mutation has a single root field, rejectGalvaLio, so Data holds exactly that one
     * object.
     */
    data class Data(val rejectGalvaLio: RejectGalvaLio) : Mutation.Data
    /**
     * Mirrors the selection on the rejectGalvaLio field in document(), which is __typename
     * followed by a spread of InspectionDetailsFragment. __typename carries the concrete object
     * type the server reports, and inspectionDetailsFragment holds every field reached through
     * that spread. Any field added to or removed from the fragment text changes what
     * InspectionDetailsFragment can hold. The response adapter that fills this class has to keep
     * the same two properties in step with that text, or parsing will not line up with the reply.
     */
    data class RejectGalvaLio(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )


    /**
     * This must match the operation name declared in the document text, "mutation
     * RejectGalvaLio".
     */
    override fun name(): String = "RejectGalvaLio"
    /**
     * Builds the root as a field named data of the object type Mutation. Only the name and type
     * are given to the builders here, and no arguments or sub-selections are attached. The
     * argument values and the nested selection set live in document() instead, so changes to what
     * the mutation requests or sends belong there and not in this builder.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Every variable is declared non-null (Int!, RejectGalvaLioInput!, Boolean!), so all
     * four must always be sent, even the flags that have Kotlin defaults. When withAuctionData is
     * false, CarStateFragment leaves out channel, bids, topBid, purchasePrice, priviVio and
     * previousOffer. When withDirectAuctionSoldData is false, InspectionDetailsFragment leaves out
     * buyer. GraphQL rejects a document that spreads an undefined fragment or defines one it never
     * uses. So adding, renaming or dropping a fragment spread means adding or removing its
     * definition in this same string. Type names here, such as PainThicknessOption, must match the
     * server schema exactly as written.
     */
    override fun document(): String =
        "mutation RejectGalvaLio(\$inspectionId: Int!, \$data: RejectGalvaLioInput!, " +
            "\$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { " +
            "rejectGalvaLio(inspectionId: \$inspectionId, data: \$data) { __typename ...InspectionDetailsFragment } } " +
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
     * Returns a fixed literal rather than deriving one from document(), so editing the query text
     * does not change this value by itself. The two must be updated together when the query
     * changes. If they drift apart, any lookup that matches on this id will refer to text that
     * differs from what document() returns, and the server may run a different query than the one
     * the client expects to parse.
     */
    override fun id(): String =
        "c0428eb9675baa7734db081ea8949da8f40af374ae3697b4e8cf7dccbb613d03"

    /**
     * Writes the request variables by delegating the whole task to InspectionVariablesAdapter,
     * with no variable handling in this class. The writer and the custom scalar adapters are
     * passed through unchanged. Any special encoding, for example of the RejectGalvaLioInput value
     * in data, therefore happens inside that adapter and not here. Changes to how variables are
     * sent belong in the adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this mutation itself, so the adapter reads inspectionId, data and both flags
        // straight from the constructor properties. Because document() declares all four variables
        // as non-null, the values the adapter writes need to line up with those declarations. A
        // rename or new property in the constructor has to be matched both in the adapter and in
        // the variable list of the query text.
        InspectionVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * The response for this operation is read through RejectGalvaLioAdapter.
     */
    override fun adapter(): Adapter<Data> =
        RejectGalvaLioAdapter.obj()
}
