/*
 * Defines the Apollo mutation for a transport request on one inspection id and reads the non-null
 * result into the inspection details fragment. The instance and its two fixed flags go to an input
 * adapter, which writes the three variables. The document is the mutation text with
 * InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.DorriRexInputAdapter
import app.inspection.adapters.RequestTransportAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks for the sold car to be picked up; the answer is the inspection as it stands afterwards.
 */
data class RequestTransportMutation(
    val inspectionId: Int,
) : Mutation<RequestTransportMutation.Data> {
    /**
     * These constant flags sit outside the constructor, and so outside equals and copy. They
     * supply the two required Boolean variables.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    /**
     * A fixed value, not derived from OPERATION_DOCUMENT at run time.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DorriRexInputAdapter.writeInspectionInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RequestTransportAdapter.obj()

    data class Data(val requestTransport: RequestTransport) : Mutation.Data

    /**
     * The fragment property here is named inspectionDetails, not inspectionDetailsFragment. Code
     * that handles several of these results cannot read them all through one property name.
     */
    data class RequestTransport(val typename: String, val inspectionDetails: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "RequestTransport"

        const val OPERATION_MUTATION: String =
            "mutation RequestTransport(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { requestTransport(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "d985711f0c3d3a52465dfa6dab44fd392653353727aeaeed37d4c058b355af35"
    }
}
