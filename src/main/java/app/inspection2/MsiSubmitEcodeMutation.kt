/*
 * Builds the Apollo mutation that sends a VIN, ecode, year and branch, plus an optional plate,
 * external id and inspection id, and reads back the inspection details fragment. The whole
 * instance, including its two fixed Boolean flags, is handed to an input adapter that writes the
 * variables. A second adapter parses the result into Data. The document is the mutation text with
 * InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.SubmitEcodeAdapter
import app.inspection.adapters.VehicleInspectionInputAdapter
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
 * Submits a full evaluation's vehicle by VIN and manually chosen ecode and year, creating the inspection at the branch
 * when no inspectionId is given; the answer is the inspection afterwards.
 */
data class MsiSubmitEcodeMutation(
    val vin: String,
    val inspectionId: Optional<String> = Optional.Absent,
    val ecode: String,
    val year: Int,
    val branch: Int,
    val licensePlate: Optional<String?> = Optional.Absent,
    val externalId: Optional<String?> = Optional.Absent,
) : Mutation<MsiSubmitEcodeMutation.Data> {
    /**
     * These flags are declared in the class body, not the constructor, so they are outside equals,
     * hashCode and copy. Every instance sends withAuctionData true and withDirectAuctionSoldData
     * false; both are required Boolean variables in the mutation text.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * inspectionId is typed Optional<String>, matching the ID variable. Unlike the other optionals
     * here, it cannot carry an explicit null, only absence or a value. How Absent is written is
     * left to the input adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VehicleInspectionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitEcodeAdapter.obj()

    data class Data(val msiSubmitEcode: MsiSubmitEcodeResult?) : Mutation.Data

    data class MsiSubmitEcodeResult(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "MsiSubmitEcode"

        const val OPERATION_MUTATION: String =
            "mutation MsiSubmitEcode(\$vin: String!, \$inspectionId: ID, \$ecode: String!, \$year: Int!, \$branch: Int!, " +
            "\$licensePlate: String, \$externalId: String, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { " +
            "msiSubmitEcode(vin: \$vin, inspectionId: \$inspectionId, ecode: \$ecode, year: \$year, branch: \$branch, " +
            "licensePlate: \$licensePlate, externalId: \$externalId) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "b23844dc50da2a525fa60a285e38ba8fa26038b39e66dfbdcca0a9525e5ce72c"
    }
}
