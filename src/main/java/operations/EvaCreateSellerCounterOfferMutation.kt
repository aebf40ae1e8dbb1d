/*
 * Describes a GraphQL mutation that submits a seller counter offer price for one inspection and
 * gets the updated inspection back. The four constructor values are the operation variables.
 * serializeVariables hands the instance to PriceInputAdapter to write them, the text from
 * document() is what the operation runs, and adapter() supplies the reader that turns the response
 * JSON into Data. The two Boolean flags never reach the createSellerCounterOffer field itself.
 * They only switch @include directives inside the fragments, so they change which parts of the
 * returned inspection are present. name() and id() return fixed strings that do not depend on the
 * variable values.
 */
package operations

import app.inspection.adapters.CreateSellerCounterOfferAdapter
import app.inspection.adapters.PriceInputAdapter
import app.vehicle.InspectionDetailsFragment
import l8.Adapter
import l8.CustomScalarAdapters
import l8.Mutation
import l8.Operation
import l8.obj
import p8.JsonWriter

data class EvaCreateSellerCounterOfferMutation(
    val inspectionId: Int,
    val price: Int,
    val withAuctionData: Boolean = false,
    val withDirectAuctionSoldData: Boolean = false
) : Mutation<EvaCreateSellerCounterOfferMutation.Data> {

    /**
     * Writing is delegated entirely to PriceInputAdapter.writeInput. That adapter receives the
     * whole mutation instance rather than single fields, and customScalarAdapters is forwarded
     * unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PriceInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    /**
     * Root of the parsed response: one createSellerCounterOffer entry, matching the single field
     * selected at the top of the mutation text. The property is non-nullable in Kotlin, so this
     * type cannot represent a response without that object.
     */
    data class Data(
        val createSellerCounterOffer: CreateSellerCounterOffer
    ) : Operation.Data
    /**
     * Mirrors the selection { __typename ...InspectionDetailsFragment }. __typename holds the
     * GraphQL type name reported in the response, and all fields of the spread fragment are
     * gathered into one InspectionDetailsFragment value instead of being listed here. Adding
     * fields to this selection in document() needs matching properties in this class.
     */
    data class CreateSellerCounterOffer(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )

    /**
     * Returns the reader for the response JSON, built by applying obj with false to
     * CreateSellerCounterOfferAdapter. Its declared result type is Adapter<Data>, so that adapter
     * has to produce the shape of Data above.
     */
    override fun adapter(): Adapter<Data> {
        return CreateSellerCounterOfferAdapter.obj(false)
    }

    /**
     * Must equal the operation name written after "mutation" in document(), because both name the
     * same operation. Renaming one without the other leaves them out of step.
     */
    override fun name() = "EvaCreateSellerCounterOffer"

    /**
     * A constant, identical for every instance whatever inspectionId, price or flags hold. Every
     * call of this mutation therefore reports the same id.
     */
    override fun id(): String = "0bd975c1a8def6ce8ef25f73b7e6b415d06ae263dff703314ec41d64aab95c42"

    /**
     * Holds the full operation text as one string. The header declares the four variables, selects
     * createSellerCounterOffer with only inspectionId and price, and spreads
     * InspectionDetailsFragment, followed by every fragment reachable from it. GraphQL requires
     * each spread fragment to be defined in the same document and each defined fragment to be
     * used, so adding or dropping a spread means adding or dropping its definition.
     * withAuctionData gates channel, bids, topBid, purchasePrice, priviVio and previousOffer in
     * CarStateFragment, and withDirectAuctionSoldData gates buyer. Each $ is escaped so Kotlin
     * does not read it as a string template.
     */
    override fun document(): String =
        "mutation EvaCreateSellerCounterOffer(\$inspectionId: Int!, \$price: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { createSellerCounterOffer(inspectionId: \$inspectionId, price: \$price) { __typename ...InspectionDetailsFragment } }  " +
        "fragment CarCurrentBidFragment on CarCurrentBid { currency amount status localCurrency localCurrencyAmount }  " +
        "fragment PriceFragment on Price { currency amount localCurrency localCurrencyAmount }  " +
        "fragment CarStatisticsFragment on CarStatistics { bids watches }  " +
        "fragment CounterOfferFragment on CounterOffer { buyerOffer { __typename ...PriceFragment } negotiationEndTime sellerOffer { __typename ...PriceFragment } extras { rejectedOn } status }  " +
        "fragment CarPropertiesFragment on CarProperties { status evaluationStartDatetime evaluationEndTime auctionEndTime acceptableOffer sellerOfferThresholdDifferenceInMinorUnits currentBid { __typename ...CarCurrentBidFragment } expectedPrice { __typename ...PriceFragment } soldPrice { __typename ...PriceFragment } statistics { __typename ...CarStatisticsFragment } rerunCount rerunLimit counterOffer { __typename ...CounterOfferFragment } offerExpireOn vat { rate } }  " +
        "fragment CarActionFragment on CarAction { name reason }  " +
        "fragment CarBidFragment on CarBid { comment createdOn fees isWinner maxPrice offer status type key merchantName }  " +
        "fragment CarTopBidFragment on CarTopBid { key offer merchantName }  " +
        "fragment PriviVioFragment on PriviVioProperties { acceptedOn rejectedOn expireAt onsitePrice }  " +
        "fragment GalvaLioFragment on GalvaLio { galvaLioRequested galvaLio { __typename ...PriceFragment } expireOn previousPrice { __typename ...PriceFragment } status }  " +
        "fragment CarStateFragment on CarState { channel @include(if: \$withAuctionData) properties { __typename ...CarPropertiesFragment } actions { __typename ...CarActionFragment } bids @include(if: \$withAuctionData) { __typename ...CarBidFragment } topBid @include(if: \$withAuctionData) { __typename ...CarTopBidFragment } auctionType purchasePrice @include(if: \$withAuctionData) priviVio @include(if: \$withAuctionData) { __typename ...PriviVioFragment } previousOffer @include(if: \$withAuctionData) galvaLio { __typename ...GalvaLioFragment } }  " +
        "fragment CarFragment on Car { stockNumber carName imageUrl isGalvaLioAvailable state { __typename ...CarStateFragment } transportStatus }  " +
        "fragment InspectionUserFragment on User { firstName lastName email phone company }  " +
        "fragment CustomerFragment on Customer { salutation firstName lastName zipCode sellerType companyName mobile customerEmail }  " +
        "fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  " +
        "fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery isUpholsteryOriginal }  " +
        "fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal batteryOwnership batteryHealth engineFuelTypeTranslationKey }  " +
        "fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType batteryOwnership batteryHealth fuelTypeTranslationKey }  " +
        "fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  " +
        "fragment VehicleConditionBrakeFragment on VehicleConditionBrake { area condition }  " +
        "fragment VehicleConditionGardeRaFragment on VehicleConditionGardeRa { area isNotMeasurable value }  " +
        "fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin mileage damageValue { __typename ...VehicleConditionMoneyFragment } brakes { __typename ...VehicleConditionBrakeFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired lastServiceAtDate lastServiceAtMileage lastDriveBeltChangeDate lastDriveBeltChangeMileage technicalInspectionCertificateExpiryAtDate isUnroadworthy serviceBookType totalOwnerCount interiorCondition exteriorCondition paintThicknesses { __typename ...VehicleConditionGardeRaFragment } }  " +
        "fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning hasCocDocument }  " +
        "fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest { x y type } }  " +
        "fragment VehicleModelFragment on VehicleModel { targetCountry make model buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  " +
        "fragment VehicleDamageFragment on VehicleDamage { area part type images { __typename ...VehicleImageFragment } severity repairMethod isAccidentReason }  " +
        "fragment VehicleExteriorColorDetailsFragment on VehicleExteriorColorDetails { effects isPrimary isOriginal }  " +
        "fragment VehicleExteriorWheelDetailFragment on VehicleExteriorWheelDetail { profileDepth area rimType tireType manufactureDate dotNumber }  " +
        "fragment VehicleExteriorWheelSetFragment on VehicleExteriorWheelSet { isPrimarySet wheelDetails { __typename ...VehicleExteriorWheelDetailFragment } }  " +
        "fragment VehicleExteriorFragment on VehicleExterior { mainColor colorDetails { __typename ...VehicleExteriorColorDetailsFragment } wheelSets { __typename ...VehicleExteriorWheelSetFragment } }  " +
        "fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } damages { __typename ...VehicleDamageFragment } exterior { __typename ...VehicleExteriorFragment } }  " +
        "fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable totalOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  " +
        "fragment GardeRaFragment on MetaGardeRa { hood left back right roof }  " +
        "fragment VehicleFileFragment on VehicleFile { absoluteUrl }  " +
        "fragment PriceIndicatorPriceFragment on PriceIndicatorPrice { originalPrice minPrice maxPrice fixedPrice }  " +
        "fragment PiVehicleConditionFragment on PiVehicleCondition { isEngineOk isGearboxOk isSteeringOk isSuspensionOk areBrakesOk isAirConditioningOk }  " +
        "fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote modifiedNote otherNote engineName countryOfRegistration inventoryType hasChargingCables hasLpg lpgNote hasTuning tuningNote gardeRa { __typename ...GardeRaFragment } kmEngineExchange driveBeltChanged isMileageManipulated mileageManipulatedReason serviceBookAppointments serviceBookImages { __typename ...VehicleImageFragment } vinNote technicalInspectionReport { __typename ...VehicleFileFragment } priceIndicatorPrice { __typename ...PriceIndicatorPriceFragment } tuningNoteTags isBatteryLeasingCostAvailable batteryLeasingCostPerMonthInMinorUnits isBatteryConditionReportAvailable hasWarningLights piVehicleCondition { __typename ...PiVehicleConditionFragment } currentOwnerType }  " +
        "fragment AccidentFragment on Accident { hash area repairStatus repairedBy invoiceImages { __typename ...VehicleImageFragment } repairCost isBadlyRepaired isRepairCostsAvailable isTotalLoss }  " +
        "fragment HighlightFragment on Highlight { hash area part images { __typename ...VehicleImageFragment } }  " +
        "fragment TestDriveFragment on TestDrive { duration answers startImage { absoluteUrl } finishImage { absoluteUrl } }  " +
        "fragment MetaEquipmentFragment on EquipmentMeta { source description }  " +
        "fragment FailedReasonFragment on FailedReason { reasonName comment }  " +
        "fragment MetaVerificationFragment on MetaVerification { verificationComment failedReasons { __typename ...FailedReasonFragment } }  " +
        "fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } accidents { __typename ...AccidentFragment } highlights { __typename ...HighlightFragment } testDrive { __typename ...TestDriveFragment } equipment { __typename ...MetaEquipmentFragment } verification { __typename ...MetaVerificationFragment } }  " +
        "fragment InspectionActionFragment on InspectionAction { name reason }  " +
        "fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email }  " +
        "fragment AddressFragment on Address { city country street zipCode }  " +
        "fragment SellerInfoFragment on SellerInfo { companyName firstName lastName email address { __typename ...AddressFragment } phoneNumber locationCountryCode }  " +
        "fragment GardeRaOptionFragment on PainThicknessOption { area canBeFabric canBePlastic }  " +
        "fragment VehicleFieldsFragment on VehicleFields { gardeRa { __typename ...GardeRaOptionFragment } }  " +
        "fragment RejectReasonFragment on RejectReason { commentRequired reasonId translationKey }  " +
        "fragment GalvaLioFieldsFragment on GalvaLioFields { rejectReasons { __typename ...RejectReasonFragment } }  " +
        "fragment InspectionFieldsFragment on InspectionFields { vehicle { __typename ...VehicleFieldsFragment } galvaLio { __typename ...GalvaLioFieldsFragment } }  " +
        "fragment InspectionDetailsFragment on Inspection { hash inspectionId lastChangedTime appointmentStartTime sourceType archived leadCreatedTime car { __typename ...CarFragment } user { __typename ...InspectionUserFragment } customer { __typename ...CustomerFragment } branch { name id country street zipcode city } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } status actions { __typename ...InspectionActionFragment } buyer @include(if: \$withDirectAuctionSoldData) { __typename ...BuyerInfoFragment } seller { __typename ...SellerInfoFragment } fields { __typename ...InspectionFieldsFragment } }"
}
