/*
 * Describes one GraphQL mutation that creates a walk-in inspection for a customer at a branch and
 * returns that inspection's details. Apollo identifies the operation through id(), document() and
 * name(). It writes the two constructor values with serializeVariables() and decodes the reply
 * with adapter() into Data. Data's single CreateWalkinInspection holds the returned __typename and
 * InspectionDetailsFragment. The variable names written must match those declared in the document
 * string, and the class holds no state beyond customer and branchId.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import adapters.CustomerInputAdapter
import api.adapters.CreateWalkinInspectionMutationAdapter
import app.vehicle2.EvteNixInput
import vehicle.graphql.InspectionDetailsFragment

/**
 * As a data class, two instances with equal customer and branchId compare equal, so building the
 * same request twice yields an equal operation value.
 */
data class CreateWalkinInspectionMutation(
  val customer: EvteNixInput,
  val branchId: Int
) : Mutation<CreateWalkinInspectionMutation.Data> {
  // Operation hash.
  override fun id(): String = "c99aa2cd9a189cd0fc6618834f8f608650e9416843033fb898cd1e5da66e460e"

  // GraphQL document of the mutation.
  override fun document(): String = "mutation CreateWalkinInspection(\$customer: EvteNixInput!, \$branchId: Int!) { createWalkinInspection(customer: \$customer, branch: \$branchId) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"

  /**
   * Must equal the operation name that follows the mutation keyword in the document string.
   */
  override fun name(): String = "CreateWalkinInspection"
  /**
   * Describes the top-level data object of the response as the Mutation object type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> = CreateWalkinInspectionMutationAdapter.obj(false)

  // Writes the mutation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Keys written here must equal the document's variable names, so this is branchId further down
    // even though the field argument it feeds is called branch.
    writer.name("customer")
    // Wrapping the adapter with obj(false) writes the customer value as its own nested JSON
    // object, without buffering.
    CustomerInputAdapter.obj(false).toJson(writer, customScalarAdapters, customer)
    writer.name("branchId")
    // branchId is a non-null Int both here and in the document ($branchId: Int!), so the built-in
    // IntAdapter writes it with no null handling.
    IntAdapter.toJson(writer, customScalarAdapters, branchId)
  }

  /**
   * Top of the decoded response, with its one non-null property named after the
   * createWalkinInspection field the document selects.
   */
  data class Data(
    val createWalkinInspection: CreateWalkinInspection
  ) : Mutation.Data

  /**
   * The document selects __typename next to the fragment spread, and the fragment's fields are
   * kept together in inspectionDetailsFragment instead of being flattened here.
   */
  data class CreateWalkinInspection(
    val __typename: String,
    val inspectionDetailsFragment: InspectionDetailsFragment
  )
}
