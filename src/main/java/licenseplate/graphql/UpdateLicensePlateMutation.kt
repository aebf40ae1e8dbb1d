/*
 * Apollo mutation that submits a license plate for an inspection and reads back the inspection's
 * details. The constructor values are kept in four properties. serializeVariables passes the whole
 * mutation to PiSubmitInspectionAdapter to write them, and adapter parses the reply into
 * UpdateLicensePlateData, whose nullable PiSubmitLicensePlate pairs the returned __typename with
 * an InspectionDetailsFragment. equals and hashCode cover all four properties, so mutations with
 * equal arguments compare equal.
 */
package licenseplate.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.graphql.InspectionDetailsFragment
import app.graphql.adapters2.PiSubmitInspectionAdapter
import app.graphql.adapters2.PiSubmitLicensePlateAdapter

class UpdateLicensePlateMutation(
  inspectionId: Int,
	branchId: Int,
	licensePlate: String,
	externalId: Optional.Present<String>
) : Mutation<UpdateLicensePlateMutation.UpdateLicensePlateData> {

  val inspectionId: Int
  val branchId: Int
  /**
   * Declared as Any although the constructor only accepts a String, so readers get no String type
   * without a cast.
   */
  val licensePlate: Any
  /**
   * Declared as the general Optional, but every instance built through this constructor holds an
   * Optional.Present.
   */
  val externalId: Optional<String>
  
  /**
   * Copies each constructor argument into its property; nothing is validated or transformed.
   */
  init {
    this.inspectionId = inspectionId
      this.branchId = branchId
      this.licensePlate = licensePlate
      this.externalId = externalId
  }


  override fun id(): String {
    // Fixed operation id returned unchanged for every instance, whatever the arguments.
    return "fcaf3d65f9a7230347a426fc34cccc80eb6144501a106edce1b2d1b3d35d2485"
  }

  override fun document(): String {
    // Declares inspectionId and branchId as required Int, licensePlate as required
    // LicensePlateInput and externalId as nullable String, and selects InspectionDetailsFragment
    // on the result. It defines every fragment it spreads, directly or indirectly, since GraphQL
    // rejects a document that uses an undefined fragment.
    return "mutation UpdateLicensePlate(\$inspectionId: Int!, \$branchId: Int!, \$licensePlate: LicensePlateInput!, \$externalId: String) { piSubmitLicensePlate(branch: \$branchId, licensePlate: \$licensePlate, inspectionId: \$inspectionId, externalId: \$externalId) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"
  }

  override fun name(): String {
    return "UpdateLicensePlate"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // No name is written here; the adapter receives this mutation and decides which names and
    // values go into the JSON.
    PiSubmitInspectionAdapter.write(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<UpdateLicensePlateData> {
    // obj(false) wraps PiSubmitLicensePlateAdapter so it reads the reply as a JSON object into
    // UpdateLicensePlateData.
    return PiSubmitLicensePlateAdapter.obj(false)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * piSubmitLicensePlate is nullable, so an instance may hold null here; equals and hashCode both
   * handle that case.
   */
  data class UpdateLicensePlateData(
          val piSubmitLicensePlate: PiSubmitLicensePlate?
  ) : Mutation.Data {
    override fun toString(): String {
      return "Data(piSubmitLicensePlate=$piSubmitLicensePlate)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateLicensePlateData) return false

      if (piSubmitLicensePlate != other.piSubmitLicensePlate) return false

      return true
    }

    // A null field hashes to 0, matching equals, which treats two nulls as equal.
    override fun hashCode(): Int {
      return piSubmitLicensePlate?.hashCode() ?: 0
    }
  }

  /**
   * Keeps the reply's __typename beside the fields that InspectionDetailsFragment selects; both
   * take part in equality.
   */
  data class PiSubmitLicensePlate(
  val typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
) {
    override fun toString(): String {
      return "PiSubmitLicensePlate(__typename=$typename, inspectionDetailsFragment=$inspectionDetailsFragment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PiSubmitLicensePlate) return false

      if (typename != other.typename) return false
      if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // 31 * typename hash + fragment hash; e.g. hashes 2 and 5 give 67.
      result = 31 * result + inspectionDetailsFragment.hashCode()
      return result
    }
  }

  override fun toString(): String {
    return "UpdateLicensePlateMutation(inspectionId=$inspectionId, branchId=$branchId, licensePlate=$licensePlate, externalId=$externalId)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateLicensePlateMutation) {
      return false
    }
    if (inspectionId != other.inspectionId) {
      return false
    }
    if (branchId != other.branchId) {
      return false
    }
    // licensePlate is compared as Any, so equality follows the runtime String's equals.
    if (licensePlate != other.licensePlate) {
      return false
    }
    if (externalId != other.externalId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Starts from the raw inspectionId and folds in each property with factor 31, wrapping on Int
    // overflow; with inspectionId 1, branchId 2 and both remaining hashes 0, the result is 33 * 31
    // * 31 = 31713.
    var result = inspectionId
    result = 31 * result + branchId
    result = 31 * result + licensePlate.hashCode()
    result = 31 * result + externalId.hashCode()
    return result
  }

}
