/*
 * Describes the mutation that puts an inspected car into an auction, for Apollo.
 * serializeVariables writes inspectionId, the Auto1AuctionInput object and the two fixed flags
 * into one JSON object. EvaAddToAuctionAdapter reads the answer into Data, and document() joins
 * the mutation text with the inspection fragment definitions.
 */
package app.inspection2

import app.inspection.adapters.Auto1AuctionInputAdapter
import app.inspection.adapters.EvaAddToAuctionAdapter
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
import vehicle.Auto1AuctionInput

/**
 * Adds the car to an auction (the accepted instant offer's alternative); the answer is the inspection afterwards.
 */
data class EvaAddToAuto1AuctionMutation(
    val inspectionId: Int,
    val input: Auto1AuctionInput,
) : Mutation<EvaAddToAuto1AuctionMutation.Data> {
    val withAuctionData: Boolean = true

    /**
     * Fixed at false, so the buyer block of InspectionDetailsFragment is skipped.
     */
    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Names and values have to alternate. The helper's last argument is the key whose value
        // the following statement writes, so each toJson call belongs to the name written just
        // before it. Moving a line would put values under the wrong keys.
        writer.name("inspectionId")
        NullableScalarWriter.writeValueAndName(inspectionId, IntAdapter, writer, customScalarAdapters, "input")
        Auto1AuctionInputAdapter.obj().toJson(writer, customScalarAdapters, input)
        // The flags follow the same pattern. The object ends up as inspectionId, input,
        // withAuctionData true and withDirectAuctionSoldData false, in that order.
        writer.name("withAuctionData")
        NullableScalarWriter.writeValueAndName(withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withDirectAuctionSoldData)
    }

    override fun adapter(): Adapter<Data> = EvaAddToAuctionAdapter.obj()

    data class Data(val evaAddToAuction: EvaAddToAuctionItem) : Mutation.Data

    data class EvaAddToAuctionItem(val typeName: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typeName
    }

    companion object {
        const val OPERATION_NAME: String = "EvaAddToAuto1Auction"

        const val OPERATION_MUTATION: String =
            "mutation EvaAddToAuto1Auction(\$inspectionId: Int!, \$input: Auto1AuctionInput!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { evaAddToAuto1Auction(inspectionId: \$inspectionId, input: \$input) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "25023e0b59c35647be8ec3a7aea668f4d4a8fc899e77a43bf8e89c1391373d2f"
    }
}
