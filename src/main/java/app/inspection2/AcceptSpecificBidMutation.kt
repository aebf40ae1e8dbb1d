/*
 * Apollo mutation that sends inspectionId and an AcceptBidInput with two fixed flags. Variables go
 * out through InspectionDataInputAdapter, and the evaAcceptSpecificBid result comes back through
 * EvaAcceptSpecificBidAdapter as Data wrapping InspectionDetailsFragment. The document is the
 * operation text joined to the shared fragment definitions.
 */
package app.inspection2

import app.inspection.adapters.EvaAcceptSpecificBidAdapter
import app.inspection.adapters.InspectionDataInputAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.AcceptBidInput

/**
 * Accepts the bid with the given key (not necessarily the top one); the answer is the inspection afterwards.
 */
data class AcceptSpecificBidMutation(
    val inspectionId: Int,
    val data: AcceptBidInput,
) : Mutation<AcceptSpecificBidMutation.Data> {
    /**
     * Both flags are fixed and sit outside the constructor, so data-class equality and hashing
     * cover only inspectionId and data, with AcceptBidInput's own equals deciding the second.
     */
    val withAuctionData: Boolean = true

    /**
     * OPERATION_MUTATION still declares this flag as Boolean!.
     */
    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // OPERATION_MUTATION declares all four variables non-null, so each must be present in what
        // this writes.
        InspectionDataInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = EvaAcceptSpecificBidAdapter.obj()

    data class Data(val evaAcceptSpecificBid: EvaAcceptSpecificBid) : Mutation.Data

    data class EvaAcceptSpecificBid(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "AcceptSpecificBid"

        /**
         * The root field evaAcceptSpecificBid differs from the operation name AcceptSpecificBid.
         * Data and the response adapter go by the field name.
         */
        const val OPERATION_MUTATION: String =
            "mutation AcceptSpecificBid(\$inspectionId: Int!, \$data: AcceptBidInput!, \$withAuctionData: Boolean!, " +
            "\$withDirectAuctionSoldData: Boolean!) { evaAcceptSpecificBid(inspectionId: \$inspectionId, data: \$data) { " +
            "__typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "19ca17ede317b1d9247c5a69ade88f9a8019b2e9fb43e3ccabe0d82b40d76a73"
    }
}
