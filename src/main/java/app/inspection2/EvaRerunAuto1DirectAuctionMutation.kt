/*
 * Describes the mutation that starts another direct-auction round for a car, for Apollo. It has
 * the same shape as EvaReRunAuctionMutation but sends an Auto1DirectAuctionInput through its own
 * adapter. RerunAuctionAdapter reads the answer into Data, and document() joins the mutation text
 * with the inspection fragment definitions.
 */
package app.inspection2

import app.inspection.adapters.Auto1DirectAuctionInputAdapter
import app.inspection.adapters.RerunAuctionAdapter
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
import vehicle.Auto1DirectAuctionInput

/**
 * Puts the car into another direct auction round; the answer is the inspection afterwards.
 */
data class EvaRerunAuto1DirectAuctionMutation(
    val inspectionId: Int,
    val input: Auto1DirectAuctionInput,
) : Mutation<EvaRerunAuto1DirectAuctionMutation.Data> {
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        // Each name is followed by exactly one value. The helper writes the id and then the key
        // input, which the direct-auction adapter fills; with id 7 the object starts
        // {"inspectionId":7,"input":{...}.
        NullableScalarWriter.writeValueAndName(inspectionId, IntAdapter, writer, customScalarAdapters, "input")
        Auto1DirectAuctionInputAdapter.obj().toJson(writer, customScalarAdapters, input)
        writer.name("withAuctionData")
        NullableScalarWriter.writeValueAndName(withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withDirectAuctionSoldData)
    }

    override fun adapter(): Adapter<Data> = RerunAuctionAdapter.obj()

    /**
     * The nested type is named Rerun, but the property keeps the root field's name,
     * evaRerunAuto1DirectAuction.
     */
    data class Data(val evaRerunAuto1DirectAuction: Rerun) : Mutation.Data

    data class Rerun(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "EvaRerunAuto1DirectAuction"

        const val OPERATION_MUTATION: String =
            "mutation EvaRerunAuto1DirectAuction(\$inspectionId: Int!, \$input: Auto1DirectAuctionInput!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { evaRerunAuto1DirectAuction(inspectionId: \$inspectionId, input: \$input) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "68c2e5a196e24f2220fb3b90fd5b22deed71f9e1f1c54d76a24c03f1f8f175d5"
    }
}
