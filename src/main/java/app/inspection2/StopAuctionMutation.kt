/*
 * Wraps the Apollo mutation that stops the current auction of one inspection and reads the
 * non-null result into the inspection details fragment. It writes its three variables inline
 * through a shared nullable-scalar helper instead of an input adapter. The document is the
 * mutation text with InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.StopCurrentAuctionAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.NullableScalarWriter

/**
 * Stops the car's running auction; the answer is the inspection afterwards.
 */
data class StopAuctionMutation(
    val inspectionId: Int,
) : Mutation<StopAuctionMutation.Data> {
    /**
     * These fixed flags live in the body, so they are excluded from equals and copy. They are sent
     * as the two required Boolean variables.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Names and values interleave here. Each writeValueAndName call gets one variable's value and
     * the next variable's name. The final BooleanAdapter call writes the value for
     * withDirectAuctionSoldData. Adding a variable therefore means editing the neighbouring call's
     * name argument too.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        NullableScalarWriter.writeValueAndName(inspectionId, IntAdapter, writer, customScalarAdapters, "withAuctionData")
        NullableScalarWriter.writeValueAndName(withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withDirectAuctionSoldData)
    }

    override fun adapter(): Adapter<Data> = StopCurrentAuctionAdapter.obj()

    data class Data(val evaStopCurrentAuction: EvaStopCurrentAuction) : Mutation.Data

    /**
     * Unlike the other result types in this package that hold the inspection details fragment,
     * this one has only __typename and no typename alias.
     */
    data class EvaStopCurrentAuction(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment)

    companion object {
        const val OPERATION_NAME: String = "StopAuction"

        const val OPERATION_MUTATION: String =
            "mutation StopAuction(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { evaStopCurrentAuction(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "a639714e9d537d69fc322f560c0c4707aff2b572dafb9e034ed65bd8d57a1dab"
    }
}
