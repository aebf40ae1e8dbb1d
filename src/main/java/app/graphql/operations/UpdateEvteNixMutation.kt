/*
 * Describes one GraphQL mutation for the Apollo runtime. It holds the inspection id and customer
 * input, writes them as variables, supplies the query text and identifier to send, and names the
 * adapter that turns the reply into Data. The runtime calls serializeVariables to build the
 * variables object, then sends document() or id(), then parses the response through adapter().
 * Data wraps a nullable UpdateEvteNix, which pairs the returned __typename with the parsed
 * InspectionDetailsFragment.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import adapters.CustomerInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.graphql.InspectionDetailsFragment
import app.vehicle2.EvteNixInput
import api.adapters.UpdateEvteNixMutationAdapter

/**
 * Mutation that replaces the walk-in customer on an inspection and returns the full inspection
 * details. Both variables are required (Int! and EvteNixInput!), so neither may be omitted.
 */
data class UpdateEvteNixMutation(
    val inspectionId: Int,
    val customer: EvteNixInput,
) : Mutation<UpdateEvteNixMutation.Data> {
    /**
     * Writes each variable as a name followed by its value, inside the variables object the caller
     * has already opened. The names must match $inspectionId and $customer in document(), or the
     * required variables reach the server unset and the request fails.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, this.inspectionId)
        writer.name("customer")
        // The customer value is written by CustomerInputAdapter, not by an adapter named for
        // EvteNixInput. obj(false) wraps it so the input goes out as a JSON object written
        // directly, without buffering first.
        CustomerInputAdapter.obj(false).toJson(writer, customScalarAdapters, this.customer)
    }

    /**
     * The response adapter must follow the selection in document(): updateEvteNix, then
     * __typename and the InspectionDetailsFragment fields.
     */
    override fun adapter(): Adapter<Data> = UpdateEvteNixMutationAdapter.obj(false)
    /**
     * Returns a fixed identifier for this operation. Apollo can send it in place of the full
     * document text when persisted queries are in use.
     */
    override fun id(): String {
        return "f4a3499331a0bc710ed52beecde77286c5424fe5f09621258d6c6eb00aec6bd9"
    }

    /**
     * Returns the operation text followed by every fragment it reaches. InspectionDetailsFragment
     * spreads VehicleFragment, FlagsFragment, MetaFragment and InspectionActionFragment, and those
     * spread further fragments. GraphQL rejects a document that spreads a fragment it does not
     * define.
     */
    override fun document(): String {
        return "mutation UpdateEvteNix(\$inspectionId: Int!, \$customer: EvteNixInput!) { updateEvteNix(inspectionId: \$inspectionId, customer: \$customer) { __typename ...InspectionDetailsFragment } }  fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }  fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery }  fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal }  fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType fuelTypeTranslationKey }  fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }  fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin previousOwnerCount mileage damageValue { __typename ...VehicleConditionMoneyFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired }  fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType }  fragment VehicleModelFragment on VehicleModel { targetCountry make model line buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }  fragment VehicleExteriorFragment on VehicleExterior { mainColor }  fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } exterior { __typename ...VehicleExteriorFragment } }  fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }  fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote lpgNote modifiedNote otherNote engineName }  fragment MetaEquipmentFragment on EquipmentMeta { source description }  fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } equipment { __typename ...MetaEquipmentFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionDetailsFragment on Inspection { hash inspectionId leadCreatedTime appointmentStartTime checkInTime status lastChangedTime sourceType customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } branch { name id } car { stockNumber carName imageUrl vin } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } actions { __typename ...InspectionActionFragment } }"
    }

    /**
     * Matches the operation name declared after the mutation keyword in document().
     */
    override fun name(): String {
        return "UpdateEvteNix"
    }

    /**
     * Describes the root of the response as a field named data of the Mutation object type, built
     * with no arguments or sub-selections listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * The field is nullable, so a null updateEvteNix in the response still yields a Data
     * instance.
     */
    data class Data(
        val updateEvteNix: UpdateEvteNix?,
    ) : Mutation.Data

    /**
     * Both properties come from the same updateEvteNix object. __typename is the raw type name
     * from the response, and inspectionDetailsFragment holds the fields that fragment selects.
     */
    data class UpdateEvteNix(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment,
    )
}
