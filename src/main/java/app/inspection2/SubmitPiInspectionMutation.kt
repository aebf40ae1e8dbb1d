/*
 * Wraps the piSubmitForPriceV2p5 mutation as an Apollo operation. The client takes its id,
 * document and name from the companion constants. serializeVariables passes the whole operation,
 * with its two fixed flags, to InspectionRequestAdapter, and adapter() reads the answer into Data.
 * The sent document is the mutation text followed by the shared inspection fragment definitions.
 */
package app.inspection2

import app.inspection.adapters.InspectionRequestAdapter
import app.inspection.adapters.SubmitForPriceAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.RequestV2p5Input

/**
 * Submits a price-indicator inspection for its price; the answer is the inspection as it stands afterwards.
 */
data class SubmitPiInspectionMutation(
    val inspectionId: Int,
    val data: RequestV2p5Input,
) : Mutation<SubmitPiInspectionMutation.Data> {
    /**
     * This flag is fixed, not a constructor parameter, so equals, hashCode and copy ignore it. The
     * document still declares it as a required Boolean, so it must appear among the written
     * variables.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionRequestAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() turns the field adapter into an object adapter, which opens and closes the JSON object
     * around the fields that SubmitForPriceAdapter reads.
     */
    override fun adapter(): Adapter<Data> = SubmitForPriceAdapter.obj()

    /**
     * The field is nullable, so callers must handle an answer that carries no submitted
     * inspection.
     */
    data class Data(val piSubmitForPriceV2p5: PiSubmitForPriceV2p5?) : Mutation.Data

    data class PiSubmitForPriceV2p5(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        /**
         * Both names read the same stored value.
         */
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "SubmitPiInspection"

        const val OPERATION_MUTATION: String =
            "mutation SubmitPiInspection(\$inspectionId: Int!, \$data: RequestV2p5Input!, \$withAuctionData: Boolean!, " +
            "\$withDirectAuctionSoldData: Boolean!) { piSubmitForPriceV2p5(inspectionId: \$inspectionId, data: \$data) " +
            "{ __typename ...InspectionDetailsFragment } }"

        /**
         * The mutation only spreads ...InspectionDetailsFragment, so the fragment's definition
         * must travel in the same document; two spaces separate the two texts.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "2c43b420aee1b6a55bf4c6c56c63817c08aecc779c38b77f6323068f76185e96"
    }
}
