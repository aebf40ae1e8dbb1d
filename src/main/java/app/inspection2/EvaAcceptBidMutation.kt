/*
 * Declares the Apollo mutation that accepts a bid for one inspection. InspectionWithAuctionAdapter
 * writes the variables from this object, and AcceptBidAdapter reads the answer into Data. The
 * response carries the full InspectionDetailsFragment, so document() appends the shared fragments
 * text.
 */
package app.inspection2

import app.inspection.adapters.AcceptBidAdapter
import app.inspection.adapters.InspectionWithAuctionAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Accepts the top bid of the auction; the answer is the inspection as it stands afterwards.
 */
data class EvaAcceptBidMutation(
    val inspectionId: Int,
) : Mutation<EvaAcceptBidMutation.Data> {
    /**
     * Fixed true, with withDirectAuctionSoldData fixed false. Neither is a constructor parameter,
     * so both stay out of equals and copy.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionWithAuctionAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AcceptBidAdapter.obj()

    data class Data(val evaAcceptBid: EvaAcceptBid) : Mutation.Data

    /**
     * __typename is a getter over typename, so both names give the same value.
     */
    data class EvaAcceptBid(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "EvaAcceptBid"

        /**
         * Only inspectionId is passed to evaAcceptBid; the two Boolean variables appear just in
         * the header.
         */
        const val OPERATION_MUTATION: String =
            "mutation EvaAcceptBid(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) " +
            "{ evaAcceptBid(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "6ab9ca7793aaf95ab0e235cf2c08c761f5a1a8cf329886271e564f43aaf02826"
    }
}
