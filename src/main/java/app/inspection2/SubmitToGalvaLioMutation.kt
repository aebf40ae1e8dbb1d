/*
 * Wraps the submitToGalvaLio mutation as an Apollo operation whose only caller input is the
 * inspection id. serializeVariables writes that id and the two fixed flags through
 * AuctionInputAdapter, and SubmitToGalvaLioAdapter reads the answer into Data. The fragment
 * definitions are appended to the mutation text, so the answer can be parsed as
 * InspectionDetailsFragment.
 */
package app.inspection2

import app.inspection.adapters.AuctionInputAdapter
import app.inspection.adapters.SubmitToGalvaLioAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks for a guaranteed price for the car; the answer is the inspection as it stands afterwards.
 */
data class SubmitToGalvaLioMutation(
    val inspectionId: Int,
) : Mutation<SubmitToGalvaLioMutation.Data> {
    /**
     * This flag is fixed outside the constructor, so copy and equality ignore it. The document
     * still requires it as a Boolean! variable.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AuctionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field adapter so that it reads within the answer's JSON object.
     */
    override fun adapter(): Adapter<Data> = SubmitToGalvaLioAdapter.obj()

    /**
     * The result is non-null, unlike the nullable result in SubmitPiInspectionMutation.
     */
    data class Data(val submitToGalvaLio: SubmitToGalvaLioResult) : Mutation.Data

    data class SubmitToGalvaLioResult(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        /**
         * typename is an alias that reads the __typename the constructor stores.
         */
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "SubmitToGalvaLio"

        /**
         * The field takes only inspectionId as an argument, yet the document declares three
         * required variables, so all three must be written.
         */
        const val OPERATION_MUTATION: String =
            "mutation SubmitToGalvaLio(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { submitToGalvaLio(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "8e513df00de2ab10e9c33fb65d347e011c19cbbd08eadbab304e4bca8221eee9"
    }
}
