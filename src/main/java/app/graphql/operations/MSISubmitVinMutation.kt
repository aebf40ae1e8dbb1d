/*
 * Describes the GraphQL mutation that submits a vehicle identification number and receives the
 * resulting inspection as an InspectionDetailsFragment. vin is the only required input. The check
 * digit, branch, inspection id, external id and license plate are Optional and default to Absent.
 * serializeVariables delegates writing them to VinInputAdapter with this mutation as the value,
 * and adapter() parses the reply into Data.msiSubmitVin.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import api.adapters.MsiSubmitVinAdapter
import api.adapters.VinInputAdapter
import java.io.IOException
import vehicle.graphql.InspectionDetailsFragment

data class MSISubmitVinMutation(
  val vin: String,
  val vinCheckDigit: Optional<Int?> = Optional.Absent,
  val branch: Optional<Int?> = Optional.Absent,
  val inspectionId: Optional<Int?> = Optional.Absent,
  val externalId: Optional<String?> = Optional.Absent,
  val licensePlate: Optional<String?> = Optional.Absent,
) : Mutation<MSISubmitVinMutation.Data> {

  /**
   * Fixed operation identifier returned as-is. It has to match document() wherever Apollo
   * identifies operations by id.
   */
  override fun id(): String = "7c1f47b0079f2ae67b31733ddb159e27fdf91a23dda082ebf9314979a5afc51b"

  /**
   * The text carries every fragment the selection reaches. InspectionDetailsFragment spreads
   * VehicleFragment, FlagsFragment, MetaFragment and InspectionActionFragment. VehicleFragment
   * spreads the identifiers, interior, engine, condition, features, image, model and exterior
   * fragments. VehicleEngineFragment spreads VehicleEngineDetailsFragment,
   * VehicleConditionFragment spreads VehicleConditionMoneyFragment, and MetaFragment spreads
   * MetaEvaluationFragment and MetaEquipmentFragment. GraphQL rejects a spread whose fragment is
   * undefined and a defined fragment that is never used, so adding or removing a spread means
   * editing the definitions as well.
   */
  override fun document(): String =
    "mutation MSISubmitVin(\$vin: String!, \$vinCheckDigit: Int, \$branch: Int, \$inspectionId: Int, \$externalId: String, \$licensePlate: String) { msiSubmitVin(vin: \$vin, vinCheckDigit: \$vinCheckDigit, branch: \$branch, inspectionId: \$inspectionId, externalId: \$externalId, licensePlate: \$licensePlate) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"

  override fun name(): String = "MSISubmitVin"
  /**
   * Unlike the query files, the root field here is typed Mutation, matching the operation kind.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VinInputAdapter.writeFields(writer, customScalarAdapters, this)
  }

  /**
   * Wrapped with obj(false) as an unbuffered object adapter.
   */
  override fun adapter(): Adapter<Data> = MsiSubmitVinAdapter.obj(false)

  /**
   * msiSubmitVin is nullable, so callers must handle a response that carries no inspection.
   */
  data class Data(
    val msiSubmitVin: MsiSubmitVin?,
  ) : Mutation.Data

  data class MsiSubmitVin(
    val typename: String,
    val inspectionDetails: InspectionDetailsFragment,
  )
}
