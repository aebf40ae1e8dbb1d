/*
 * Wraps the Apollo mutation that sends a required VIN and four optional values (branch, plate,
 * external id, inspection id), then parses the returned inspection details fragment into Data.
 * Variables are written by passing the whole instance to an input adapter, which also reads the
 * two fixed flags. The document sent is the mutation text with
 * InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.PiSubmitVinAdapter
import app.inspection.adapters.VehicleInputAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Submits the VIN of a PI inspection, creating the inspection at the branch when no inspectionId is given;
 * the answer is the inspection afterwards.
 */
data class PiSubmitVinMutation(
    val vin: String,
    val branch: Optional<Int?> = Optional.Absent,
    val licensePlate: Optional<String?> = Optional.Absent,
    val externalId: Optional<String?> = Optional.Absent,
    val inspectionId: Optional<Int?> = Optional.Absent,
) : Mutation<PiSubmitVinMutation.Data> {
    /**
     * These flags are fixed in the body rather than in the constructor. So two instances with the
     * same VIN and optionals are equal whatever the flags hold, and the flags never differ between
     * instances anyway.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Every parameter except vin defaults to Optional.Absent, so PiSubmitVinMutation(vin) alone is
     * a complete instance. The adapter decides how absent values are written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VehicleInputAdapter.writeVehicle(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = PiSubmitVinAdapter.obj()

    data class Data(val piSubmitVin: PiSubmitVin?) : Mutation.Data

    /**
     * The field keeps the GraphQL spelling __typename, and typename is a read-only alias for
     * callers that use the other name.
     */
    data class PiSubmitVin(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "PiSubmitVin"

        const val OPERATION_MUTATION: String =
            "mutation PiSubmitVin(\$vin: String!, \$branch: Int, \$licensePlate: String, \$externalId: String, \$inspectionId: Int, " +
            "\$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { piSubmitVin(vin: \$vin, branch: \$branch, " +
            "licensePlate: \$licensePlate, externalId: \$externalId, inspectionId: \$inspectionId) { __typename " +
            "...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "9aecc40e143a43721c85e06e482fec53c2da3316db9a75a7663a55c2c5fa1cba"
    }
}
