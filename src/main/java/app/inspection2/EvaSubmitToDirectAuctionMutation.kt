/*
 * Describes the EvaSubmitToDirectAuction GraphQL mutation for Apollo. The class holds the
 * variables, returns the document text, the name and the id, and hands variable writing and
 * response parsing to adapters in app.inspection.adapters. A submission for one inspection returns
 * the whole InspectionDetailsFragment, which is the type CarDetailsMapper reads verification data
 * from. The two Boolean flags never reach the mutation field; they only switch @include directives
 * inside the fragments, so the caller picks how much auction and buyer data comes back. The
 * document and id are built once in the companion and shared by every instance.
 */
package app.inspection2

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import app.inspection.adapters.InspectionSubmitInputAdapter
import app.inspection.adapters.SubmitToDirectAuctionMutationAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.SubmitToDirectAuctionInput

/**
 * @property withAuctionData whether the auction fields of the car state are included in the response
 * @property withDirectAuctionSoldData whether the buyer info is included in the response
 */

data class EvaSubmitToDirectAuctionMutation(
    public val inspectionId: Int,
    public val data: SubmitToDirectAuctionInput,
    public val withAuctionData: Boolean = false,
    public val withDirectAuctionSoldData: Boolean = false
) : Mutation<EvaSubmitToDirectAuctionMutation.Data> {
    /**
     * Returns the shared string built in the companion, so repeated calls do not rebuild the long
     * fragment text.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must equal the operation name written inside the document text, mutation
     * EvaSubmitToDirectAuction.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * A new CompiledField is built on each call, with no arguments or sub-selections set, naming
     * the response root data as an object of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Every instance returns the same constant, whatever its variables hold.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The document declares all four variables as non-null, so what is written here has to supply
     * each of them, including the two flags whose Kotlin defaults are false.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit = InspectionSubmitInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the adapter so it reads Data as one JSON object, while the parsing of the
     * individual fields lives in SubmitToDirectAuctionMutationAdapter.
     */
    override fun adapter(): Adapter<EvaSubmitToDirectAuctionMutation.Data> = SubmitToDirectAuctionMutationAdapter.obj()

    /**
     * Holds the single root field the mutation selects, under the same name it has in the
     * document.
     */
    data class Data(
        val evaSubmitToDirectAuction: EvaSubmitToDirectAuctionResult
    ) : Mutation.Data

    /**
     * Pairs the __typename selected next to the fragment spread with the parsed fragment fields.
     * The property keeps the wire name so it matches the JSON key.
     */
    data class EvaSubmitToDirectAuctionResult(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        /**
         * A plain alias for __typename, read again on each access.
         */
        val typename: String get() = __typename
    }

    companion object {
        /**
         * Returned by id(). Keep it in step with OPERATION_DOCUMENT, because the two identify a
         * single operation.
         */
        public const val OPERATION_ID: String =
            "635f284a651a71168f92e117426a40256bc35bbd39688b628601fd0a1fbd9ab1"

        /**
         * Returned by name(), and identical to the name declared at the start of the document.
         */
        public const val OPERATION_NAME: String = "EvaSubmitToDirectAuction"

        /**
         * This is built once when the companion initialises, and it cannot be const because
         * buildString runs at runtime. ${'$'} puts a literal dollar sign in the text so that
         * Kotlin does not read $inspectionId as a string template. The spaces between pieces only
         * separate tokens.
         */
        public val OPERATION_DOCUMENT: String = buildString {
            append("mutation EvaSubmitToDirectAuction(")
            // All four variables are declared non-null with !, so a request missing any of them is
            // rejected. GraphQL also requires every declared variable to be used, and the two
            // Booleans are used only by @include directives in CarStateFragment and
            // InspectionDetailsFragment.
            append("${'$'}inspectionId: Int!, ")
            append("${'$'}data: SubmitToDirectAuctionInput!, ")
            append("${'$'}withAuctionData: Boolean!, ")
            append("${'$'}withDirectAuctionSoldData: Boolean!")
            append(") { ")
            // Only inspectionId and data are passed as field arguments. The flags take effect
            // purely inside the selection set.
            append("evaSubmitToDirectAuction(inspectionId: ${'$'}inspectionId, data: ${'$'}data) ")
            append("{ ")
            // Selected next to the spread so the result carries the __typename that
            // EvaSubmitToDirectAuctionResult stores.
            append("__typename ")
            // This spread pulls in every fragment defined below. GraphQL needs each spread
            // fragment defined exactly once and each defined fragment used somewhere, so adding or
            // dropping a fragment means changing both its spread and its definition.
            append("...InspectionDetailsFragment ")
            append("} ")
            append("} ")
            // GraphQL does not care about the order of definitions. Here each fragment happens to
            // be listed after the ones it spreads, as PriceFragment comes before
            // CounterOfferFragment.
            append(" ")
            // Reached only through currentBid in CarPropertiesFragment.
            append("fragment CarCurrentBidFragment on CarCurrentBid { currency amount status localCurrency localCurrencyAmount }")
            append("  ")
            // Shared by CounterOfferFragment, CarPropertiesFragment and GalvaLioFragment, so a
            // field added here appears in the prices of all three.
            append("fragment PriceFragment on Price { currency amount localCurrency localCurrencyAmount }")
            append("  ")
            append("fragment CarStatisticsFragment on CarStatistics { bids watches }")
            append("  ")
            // buyerOffer and sellerOffer both reuse PriceFragment, while extras is selected inline
            // with only rejectedOn and no __typename.
            append("fragment CounterOfferFragment on CounterOffer { buyerOffer { __typename ...PriceFragment } negotiationEndTime sellerOffer { __typename ...PriceFragment } extras { rejectedOn } status }")
            append("  ")
            // vat is selected inline with rate alone. Each of the five nested objects carries
            // __typename next to its spread, as every spread in this document does.
            append("fragment CarPropertiesFragment on CarProperties { status evaluationStartDatetime evaluationEndTime auctionEndTime acceptableOffer sellerOfferThresholdDifferenceInMinorUnits currentBid { __typename ...CarCurrentBidFragment } expectedPrice { __typename ...PriceFragment } soldPrice { __typename ...PriceFragment } statistics { __typename ...CarStatisticsFragment } rerunCount rerunLimit counterOffer { __typename ...CounterOfferFragment } offerExpireOn vat { rate } }")
            append("  ")
            // Has the same fields as InspectionActionFragment but sits on CarAction, so the car's
            // actions and the inspection's actions are parsed separately.
            append("fragment CarActionFragment on CarAction { name reason }")
            append("  ")
            // Used only through bids in CarStateFragment, so it returns nothing unless
            // withAuctionData is true.
            append("fragment CarBidFragment on CarBid { comment createdOn fees isWinner maxPrice offer status type key merchantName }")
            append("  ")
            // Like CarBidFragment, it is reached only through topBid, which withAuctionData gates.
            append("fragment CarTopBidFragment on CarTopBid { key offer merchantName }")
            append("  ")
            // Spread only under priviVio, which is also gated by withAuctionData.
            append("fragment PriviVioFragment on PriviVioProperties { acceptedOn rejectedOn expireAt onsitePrice }")
            append("  ")
            // Always returned, because galvaLio in CarStateFragment has no @include. Two of its
            // fields reuse PriceFragment.
            append("fragment GalvaLioFragment on GalvaLio { galvaLioRequested galvaLio { __typename ...PriceFragment } expireOn previousPrice { __typename ...PriceFragment } status }")
            append("  ")
            // With withAuctionData false, the default, channel, bids, topBid, purchasePrice,
            // priviVio and previousOffer are left out of the response altogether rather than
            // returned as null. Properties, actions, auctionType and galvaLio are always
            // selected.
            append("fragment CarStateFragment on CarState { channel @include(if: ${'$'}withAuctionData) properties { __typename ...CarPropertiesFragment } actions { __typename ...CarActionFragment } bids @include(if: ${'$'}withAuctionData) { __typename ...CarBidFragment } topBid @include(if: ${'$'}withAuctionData) { __typename ...CarTopBidFragment } auctionType purchasePrice @include(if: ${'$'}withAuctionData) priviVio @include(if: ${'$'}withAuctionData) { __typename ...PriviVioFragment } previousOffer @include(if: ${'$'}withAuctionData) galvaLio { __typename ...GalvaLioFragment } }")
            append("  ")
            // state leads into CarStateFragment, the only fragment that reads withAuctionData.
            append("fragment CarFragment on Car { stockNumber carName imageUrl isGalvaLioAvailable state { __typename ...CarStateFragment } transportStatus }")
            append("  ")
            append("fragment InspectionUserFragment on User { firstName lastName email phone company }")
            append("  ")
            append("fragment CustomerFragment on Customer { salutation firstName lastName zipCode sellerType companyName mobile customerEmail }")
            append("  ")
            append("fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }")
            append("  ")
            append("fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery isUpholsteryOriginal }")
            append("  ")
            append("fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal batteryOwnership batteryHealth engineFuelTypeTranslationKey }")
            append("  ")
            // batteryOwnership and batteryHealth are selected both on the engine and on each
            // engineList entry through VehicleEngineDetailsFragment.
            append("fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType batteryOwnership batteryHealth fuelTypeTranslationKey }")
            append("  ")
            // Parses damageValue in VehicleConditionFragment into these five money fields.
            append("fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }")
            append("  ")
            append("fragment VehicleConditionBrakeFragment on VehicleConditionBrake { area condition }")
            append("  ")
            // Spread under paintThicknesses in VehicleConditionFragment, and distinct from
            // GardeRaFragment, which targets MetaGardeRa.
            append("fragment VehicleConditionGardeRaFragment on VehicleConditionGardeRa { area isNotMeasurable value }")
            append("  ")
            // damageValue, brakes and paintThicknesses each go through a fragment defined just
            // above. Everything else in this fragment is selected directly.
            append("fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin mileage damageValue { __typename ...VehicleConditionMoneyFragment } brakes { __typename ...VehicleConditionBrakeFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired lastServiceAtDate lastServiceAtMileage lastDriveBeltChangeDate lastDriveBeltChangeMileage technicalInspectionCertificateExpiryAtDate isUnroadworthy serviceBookType totalOwnerCount interiorCondition exteriorCondition paintThicknesses { __typename ...VehicleConditionGardeRaFragment } }")
            append("  ")
            append("fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning hasCocDocument }")
            append("  ")
            // Spread from five places: images in VehicleFragment, images in VehicleDamageFragment,
            // serviceBookImages, invoiceImages and images in HighlightFragment. pointsOfInterest
            // is selected inline without __typename.
            append("fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest { x y type } }")
            append("  ")
            append("fragment VehicleModelFragment on VehicleModel { targetCountry make model buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }")
            append("  ")
            append("fragment VehicleDamageFragment on VehicleDamage { area part type images { __typename ...VehicleImageFragment } severity repairMethod isAccidentReason }")
            append("  ")
            append("fragment VehicleExteriorColorDetailsFragment on VehicleExteriorColorDetails { effects isPrimary isOriginal }")
            append("  ")
            append("fragment VehicleExteriorWheelDetailFragment on VehicleExteriorWheelDetail { profileDepth area rimType tireType manufactureDate dotNumber }")
            append("  ")
            // Nests VehicleExteriorWheelDetailFragment under wheelDetails, and is itself reached
            // through wheelSets in VehicleExteriorFragment.
            append("fragment VehicleExteriorWheelSetFragment on VehicleExteriorWheelSet { isPrimarySet wheelDetails { __typename ...VehicleExteriorWheelDetailFragment } }")
            append("  ")
            append("fragment VehicleExteriorFragment on VehicleExterior { mainColor colorDetails { __typename ...VehicleExteriorColorDetailsFragment } wheelSets { __typename ...VehicleExteriorWheelSetFragment } }")
            append("  ")
            // Groups nine nested vehicle objects, each taken through its own fragment above.
            append("fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } damages { __typename ...VehicleDamageFragment } exterior { __typename ...VehicleExteriorFragment } }")
            append("  ")
            append("fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable totalOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }")
            append("  ")
            // Spread only under gardeRa in MetaEvaluationFragment. It shares a field name with
            // VehicleFieldsFragment's gardeRa, which uses GardeRaOptionFragment instead.
            append("fragment GardeRaFragment on MetaGardeRa { hood left back right roof }")
            append("  ")
            append("fragment VehicleFileFragment on VehicleFile { absoluteUrl }")
            append("  ")
            append("fragment PriceIndicatorPriceFragment on PriceIndicatorPrice { originalPrice minPrice maxPrice fixedPrice }")
            append("  ")
            append("fragment PiVehicleConditionFragment on PiVehicleCondition { isEngineOk isGearboxOk isSteeringOk isSuspensionOk areBrakesOk isAirConditioningOk }")
            append("  ")
            // Spreads five fragments: GardeRaFragment, VehicleImageFragment, VehicleFileFragment,
            // PriceIndicatorPriceFragment and PiVehicleConditionFragment. The other fields are
            // selected directly.
            append("fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote modifiedNote otherNote engineName countryOfRegistration inventoryType hasChargingCables hasLpg lpgNote hasTuning tuningNote gardeRa { __typename ...GardeRaFragment } kmEngineExchange driveBeltChanged isMileageManipulated mileageManipulatedReason serviceBookAppointments serviceBookImages { __typename ...VehicleImageFragment } vinNote technicalInspectionReport { __typename ...VehicleFileFragment } priceIndicatorPrice { __typename ...PriceIndicatorPriceFragment } tuningNoteTags isBatteryLeasingCostAvailable batteryLeasingCostPerMonthInMinorUnits isBatteryConditionReportAvailable hasWarningLights piVehicleCondition { __typename ...PiVehicleConditionFragment } currentOwnerType }")
            append("  ")
            append("fragment AccidentFragment on Accident { hash area repairStatus repairedBy invoiceImages { __typename ...VehicleImageFragment } repairCost isBadlyRepaired isRepairCostsAvailable isTotalLoss }")
            append("  ")
            append("fragment HighlightFragment on Highlight { hash area part images { __typename ...VehicleImageFragment } }")
            append("  ")
            // startImage and finishImage are selected inline with only absoluteUrl, not through
            // VehicleImageFragment.
            append("fragment TestDriveFragment on TestDrive { duration answers startImage { absoluteUrl } finishImage { absoluteUrl } }")
            append("  ")
            append("fragment MetaEquipmentFragment on EquipmentMeta { source description }")
            append("  ")
            append("fragment FailedReasonFragment on FailedReason { reasonName comment }")
            append("  ")
            // CarDetailsMapper reads these fields: verificationComment, and reasonName and comment
            // of each failedReasons entry.
            append("fragment MetaVerificationFragment on MetaVerification { verificationComment failedReasons { __typename ...FailedReasonFragment } }")
            append("  ")
            // Each of the six nested meta sections goes through its own fragment, and verification
            // is the one CarDetailsMapper follows.
            append("fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } accidents { __typename ...AccidentFragment } highlights { __typename ...HighlightFragment } testDrive { __typename ...TestDriveFragment } equipment { __typename ...MetaEquipmentFragment } verification { __typename ...MetaVerificationFragment } }")
            append("  ")
            append("fragment InspectionActionFragment on InspectionAction { name reason }")
            append("  ")
            // Reached only through buyer, which withDirectAuctionSoldData gates.
            append("fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email }")
            append("  ")
            append("fragment AddressFragment on Address { city country street zipCode }")
            append("  ")
            // address is the only nested object here, taken through AddressFragment.
            append("fragment SellerInfoFragment on SellerInfo { companyName firstName lastName email address { __typename ...AddressFragment } phoneNumber locationCountryCode }")
            append("  ")
            append("fragment GardeRaOptionFragment on PainThicknessOption { area canBeFabric canBePlastic }")
            append("  ")
            append("fragment VehicleFieldsFragment on VehicleFields { gardeRa { __typename ...GardeRaOptionFragment } }")
            append("  ")
            append("fragment RejectReasonFragment on RejectReason { commentRequired reasonId translationKey }")
            append("  ")
            append("fragment GalvaLioFieldsFragment on GalvaLioFields { rejectReasons { __typename ...RejectReasonFragment } }")
            append("  ")
            // Reaches RejectReasonFragment and GardeRaOptionFragment through two intermediate
            // fragments.
            append("fragment InspectionFieldsFragment on InspectionFields { vehicle { __typename ...VehicleFieldsFragment } galvaLio { __typename ...GalvaLioFieldsFragment } }")
            append("  ")
            // The root fragment that the mutation result spreads. branch is selected inline, and
            // buyer is the only field gated by withDirectAuctionSoldData, so with the default
            // false it is left out of the response rather than returned as null.
            append("fragment InspectionDetailsFragment on Inspection { hash inspectionId lastChangedTime appointmentStartTime sourceType archived leadCreatedTime car { __typename ...CarFragment } user { __typename ...InspectionUserFragment } customer { __typename ...CustomerFragment } branch { name id country street zipcode city } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } status actions { __typename ...InspectionActionFragment } buyer @include(if: ${'$'}withDirectAuctionSoldData) { __typename ...BuyerInfoFragment } seller { __typename ...SellerInfoFragment } fields { __typename ...InspectionFieldsFragment } }")
        }
    }
}
