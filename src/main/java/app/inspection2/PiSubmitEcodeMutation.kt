/*
 * Describes the Apollo mutation that sends a VIN with a chosen ecode, year and branch, plus an
 * optional plate, external id and inspection id, and reads back the inspection details fragment.
 * The instance itself, with its two fixed Boolean flags, is passed to an input adapter that writes
 * the variables. A result adapter fills Data, whose single field is nullable. The document is the
 * mutation text with InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.PiSubmitEcodeAdapter
import app.inspection.adapters.VinInputAdapter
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
 * Submits a PI inspection's vehicle by VIN and manually chosen ecode and year, creating the inspection at the branch
 * when no inspectionId is given; the answer is the inspection afterwards.
 */
data class PiSubmitEcodeMutation(
    val vin: String,
    val inspectionId: Optional<Int?> = Optional.Absent,
    val ecode: String,
    val year: Int,
    val branch: Int,
    val licensePlate: Optional<String?> = Optional.Absent,
    val externalId: Optional<String?> = Optional.Absent,
) : Mutation<PiSubmitEcodeMutation.Data> {
    /**
     * These body properties have fixed values and are outside equals, hashCode and copy. They fill
     * the two required Boolean variables declared in the mutation.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * inspectionId is Optional<Int?>, so Absent and Present(null) are distinct inputs to the
     * adapter. Which of them leaves the variable out of the request is decided there.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VinInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = PiSubmitEcodeAdapter.obj()

    data class Data(val piSubmitEcode: PiSubmitEcode?) : Mutation.Data

    data class PiSubmitEcode(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "PiSubmitEcode"

        const val OPERATION_MUTATION: String =
            "mutation PiSubmitEcode(\$vin: String!, \$inspectionId: Int, \$ecode: String!, \$year: Int!, \$branch: Int!, " +
            "\$licensePlate: String, \$externalId: String, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { " +
            "piSubmitEcode(vin: \$vin, inspectionId: \$inspectionId, ecode: \$ecode, year: \$year, branch: \$branch, " +
            "licensePlate: \$licensePlate, externalId: \$externalId) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "dc8d8262676f4d204c2b229eb7496fc801db7b393991492522c05de1f32bf062"
    }
}
