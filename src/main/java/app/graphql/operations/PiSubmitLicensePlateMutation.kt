/*
 * Describes one GraphQL mutation for Apollo: the instance carries the two variables, supplies the
 * query text, name, identifier and root field, writes the variables as JSON, and returns the
 * adapter that parses the reply into Data. Apollo calls serializeVariables when building the
 * request and adapter() when reading the response, so the keys written there must match the
 * variables declared in document(). A successful reply yields a Data whose one nullable field
 * pairs the server's __typename with an InspectionDetailsFragment for the returned inspection.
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
import api.adapters.PiSubmitLicensePlateAdapter
import vehicle.graphql.InspectionDetailsFragment
import java.io.IOException
/**
 * As a data class, two instances with equal branchId and licensePlate compare equal; licensePlate
 * is typed Any, so its shape is not checked here before it is written.
 */
data class PiSubmitLicensePlateMutation(
  public val branchId: Int,
  public val licensePlate: Any,
) : Mutation<PiSubmitLicensePlateMutation.Data> {
  /**
   * Fixed operation identifier handed to Apollo; it is a literal, so editing document() does not
   * change it.
   */
  override fun id(): String =
      "62b30237f0d3638ee9e2a4b16db499e415293c83dbb4a589b9b15f088efdb525"

  /**
   * Besides the mutation, the text defines every fragment reachable from
   * InspectionDetailsFragment, since a GraphQL document must define each fragment it spreads;
   * $branchId is passed to the argument named branch.
   */
  override fun document(): String =
      "mutation PISubmitLicensePlate(\$branchId: Int!, \$licensePlate: LicensePlateInput!) { piSubmitLicensePlate(branch: \$branchId, licensePlate: \$licensePlate) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"

  override fun name(): String = "PISubmitLicensePlate"
  /**
   * Root of the response tree: a field named data typed as the Mutation object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Each writer.name call must directly precede its value, and the two keys must equal the
   * $branchId and $licensePlate names in document().
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // branchId goes through the Int adapter, licensePlate through the untyped one
    writer.name("branchId")
    IntAdapter.toJson(writer, customScalarAdapters, branchId)
    writer.name("licensePlate")
    // AnyAdapter writes whatever licensePlate holds, turning maps and lists into JSON objects and
    // arrays, so the caller must build a value shaped like LicensePlateInput.
    AnyAdapter.toJson(writer, customScalarAdapters, licensePlate)
  }

  /**
   * obj(false) wraps the adapter so it reads the reply as a JSON object without buffering it
   * first.
   */
  override fun adapter(): Adapter<Data> = PiSubmitLicensePlateAdapter.obj(false)

  /**
   * Null when the server returns null for piSubmitLicensePlate.
   */
  data class Data(
    public val piSubmitLicensePlate: PiSubmitLicensePlate?,
  ) : Mutation.Data

  /**
   * __typename is the type name the server reports, selected in document() beside the fragment
   * spread.
   */
  data class PiSubmitLicensePlate(
    public val __typename: String,
    public val inspectionDetailsFragment: InspectionDetailsFragment,
  )
}
