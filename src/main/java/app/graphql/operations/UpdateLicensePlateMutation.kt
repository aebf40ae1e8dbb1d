/*
 * Describes the license plate mutation for the Apollo runtime. It carries the inspection id,
 * branch id, plate and an optional external id, hands variable writing to InspectionInputAdapter,
 * and reads the reply through SubmitLicensePlateMutationAdapter into Data. The operation is named
 * UpdateLicensePlate, but the field it calls and gets back is submitLicensePlate, so Data and its
 * nested class use that field name.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.graphql.InspectionDetailsFragment
import api.adapters.InspectionInputAdapter
import api.adapters.SubmitLicensePlateMutationAdapter

/**
 * externalId uses Apollo's Optional, which keeps an absent value apart from an explicit null.
 * licensePlate is typed Any while document() declares LicensePlateInput!, so writeInspectionInput
 * decides what is written for it.
 */
data class UpdateLicensePlateMutation(
    val inspectionId: Int,
    val branchId: Int,
    val licensePlate: Any,
    val externalId: Optional<String?>,
) : Mutation<UpdateLicensePlateMutation.Data> {
    /**
     * Passes the whole operation to writeInspectionInput instead of writing fields here. The
     * variable names, and how an absent externalId is handled, therefore live in that adapter.
     * They must line up with $inspectionId, $branchId, $licensePlate and $externalId in
     * document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionInputAdapter.writeInspectionInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitLicensePlateMutationAdapter.obj(false)
    /**
     * Returns a fixed identifier that Apollo can send in place of the document text when persisted
     * queries are in use.
     */
    override fun id(): String {
        return "6f0c2c3d8b65eb6e5f03c91a439b14b974e30f406f5a694258817bedc7aab78c"
    }

    /**
     * $branchId is passed to the argument named branch, and $externalId is the only nullable
     * variable. The trailing fragments are the same set as in UpdateEvteNixMutation, and each must
     * be defined here because InspectionDetailsFragment reaches it.
     */
    override fun document(): String {
        return "mutation UpdateLicensePlate(\$inspectionId: Int!, \$branchId: Int!, \$licensePlate: LicensePlateInput!, \$externalId: String) { submitLicensePlate(branch: \$branchId, licensePlate: \$licensePlate, inspectionId: \$inspectionId, externalId: \$externalId) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"
    }

    /**
     * Matches the operation name in document(), not the submitLicensePlate field it calls.
     */
    override fun name(): String {
        return "UpdateLicensePlate"
    }

    /**
     * Same root description as in UpdateEvteNixMutation: a field named data of object type
     * Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Named after the response field submitLicensePlate. It is nullable, so a null result still
     * parses into Data.
     */
    data class Data(
        val submitLicensePlate: SubmitLicensePlate?,
    ) : Mutation.Data

    /**
     * Pairs the returned __typename with the InspectionDetailsFragment parsed from the same
     * object.
     */
    data class SubmitLicensePlate(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment,
    )
}
