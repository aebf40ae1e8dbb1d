/*
 * Describes a GraphQL mutation for Apollo that submits a branch id and a license plate and
 * receives the resulting inspection. It matches PiSubmitLicensePlateMutation except for the
 * operation name, the root field submitLicensePlate and the identifier, so edits to the shared
 * fragment text belong in both documents. Apollo writes the variables through serializeVariables,
 * then parses the reply with adapter() into Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import api.adapters.SubmitLicensePlateAdapter
import vehicle.graphql.InspectionDetailsFragment
import java.io.IOException
/**
 * Equality follows branchId and licensePlate; licensePlate is typed Any and is written as it
 * stands.
 */
data class SubmitLicensePlateMutation(
  public val branchId: Int,
  public val licensePlate: Any,
) : Mutation<SubmitLicensePlateMutation.Data> {
  /**
   * Literal operation identifier given to Apollo; it stays the same if document() is edited.
   */
  override fun id(): String =
      "c34823e2ef5e652d6453bd8d14809a641eeee3204c5eff7f40460ed7dfc8f6b3"

  /**
   * Every fragment that InspectionDetailsFragment spreads, directly or through nested objects, is
   * defined in this text because GraphQL rejects a spread whose fragment is missing; branchId is
   * sent as the argument branch.
   */
  override fun document(): String =
      "mutation SubmitLicensePlate(\$branchId: Int!, \$licensePlate: LicensePlateInput!) { submitLicensePlate(branch: \$branchId, licensePlate: \$licensePlate) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"

  override fun name(): String = "SubmitLicensePlate"
  /**
   * Root of the response tree: a field named data of the Mutation object type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * The keys written here must equal the variable names declared in document(), and each value
   * must follow its name call.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // branchId goes through the Int adapter, licensePlate through the untyped one
    writer.name("branchId")
    IntAdapter.toJson(writer, customScalarAdapters, branchId)
    writer.name("licensePlate")
    // A map in licensePlate becomes a JSON object, so its keys must fit LicensePlateInput.
    AnyAdapter.toJson(writer, customScalarAdapters, licensePlate)
  }

  /**
   * obj(false) makes the adapter read the reply as one JSON object, unbuffered.
   */
  override fun adapter(): Adapter<Data> = SubmitLicensePlateAdapter.obj(false)

  /**
   * submitLicensePlate is null when the server returns null for that field.
   */
  data class Data(
    public val submitLicensePlate: SubmitLicensePlate?,
  ) : Mutation.Data

  /**
   * Pairs the reported __typename with the inspection fields selected by
   * InspectionDetailsFragment.
   */
  data class SubmitLicensePlate(
    public val __typename: String,
    public val inspectionDetailsFragment: InspectionDetailsFragment,
  )
}
