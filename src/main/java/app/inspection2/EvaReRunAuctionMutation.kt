/*
 * Describes the mutation that starts another auction round for a car, for Apollo.
 * serializeVariables writes inspectionId, the Auto1AuctionInput object and the two fixed flags as
 * one JSON object. EvaRerunAuto1AuctionAdapter reads the answer into Data, and document() joins
 * the mutation text with the inspection fragment definitions.
 */
package app.inspection2

import app.inspection.adapters.Auto1AuctionInputAdapter
import app.inspection.adapters.EvaRerunAuto1AuctionAdapter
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
 * Puts the car into another auction round at the expected price given; the answer is the inspection afterwards.
 */
data class EvaReRunAuctionMutation(
    val inspectionId: Int,
    val input: Auto1AuctionInput,
) : Mutation<EvaReRunAuctionMutation.Data> {
    val withAuctionData: Boolean = true

    /**
     * Fixed at false, so the buyer block stays out of the answer.
     */
    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        // The helper writes the id and then the key input, whose value Auto1AuctionInputAdapter
        // writes next. Each value must follow its own name, so these lines keep their order.
        NullableScalarWriter.writeValueAndName(inspectionId, IntAdapter, writer, customScalarAdapters, "input")
        Auto1AuctionInputAdapter.obj().toJson(writer, customScalarAdapters, input)
        writer.name("withAuctionData")
        NullableScalarWriter.writeValueAndName(withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withDirectAuctionSoldData)
    }

    override fun adapter(): Adapter<Data> = EvaRerunAuto1AuctionAdapter.obj()

    /**
     * The property carries the root field's name, evaRerunAuto1Auction, and holds the inspection
     * as the fragment spread returns it.
     */
    data class Data(val evaRerunAuto1Auction: EvaRerunAuto1Auction) : Mutation.Data

    data class EvaRerunAuto1Auction(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        /**
         * The operation name EvaReRunAuction differs from the field it calls,
         * evaRerunAuto1Auction. name() reports the former, while Data is keyed by the latter.
         */
        const val OPERATION_NAME: String = "EvaReRunAuction"

        const val OPERATION_MUTATION: String =
            "mutation EvaReRunAuction(\$inspectionId: Int!, \$input: Auto1AuctionInput!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { evaRerunAuto1Auction(inspectionId: \$inspectionId, input: \$input) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "a71549fe2188f12052312ced38ec6b41c200b926e82dcacae52c99184de36098"
    }
}
