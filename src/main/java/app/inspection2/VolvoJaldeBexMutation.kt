/*
 * Wraps the evaPurchase mutation as an Apollo operation. The client takes its id, document and
 * name from the companion constants. InspectionIdInputAdapter writes the inspection id, the
 * purchase input and the two fixed flags, and EvaPurchaseAdapter reads the answer into Data. The
 * appended fragment definitions let that answer be parsed as InspectionDetailsFragment.
 */
package app.inspection2

import app.inspection.adapters.EvaPurchaseAdapter
import app.inspection.adapters.InspectionIdInputAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.PurchaseInput

/**
 * Buys the car at the offered price (evaPurchase); the answer is the inspection afterwards.
 */
data class VolvoJaldeBexMutation(
    val inspectionId: Int,
    val data: PurchaseInput,
) : Mutation<VolvoJaldeBexMutation.Data> {
    /**
     * This flag is fixed outside the constructor, so copy and equality ignore it. The document
     * still declares it as a required Boolean!.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable writer receives the whole operation, so it reads inspectionId, data and
        // both fixed flags from this instance.
        InspectionIdInputAdapter.writeIdVariables(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that it reads inside the answer's JSON object.
     */
    override fun adapter(): Adapter<Data> = EvaPurchaseAdapter.obj()

    /**
     * The result is non-null, so the model has no slot for a purchase answer without the result
     * object.
     */
    data class Data(val evaPurchase: EvaPurchase) : Mutation.Data

    data class EvaPurchase(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        /**
         * __typename is an alias that reads the typename the constructor stores.
         */
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "VolvoJaldeBex"

        /**
         * The field takes inspectionId and data, and the document also declares the two flags as
         * required variables.
         */
        const val OPERATION_MUTATION: String =
            "mutation VolvoJaldeBex(\$inspectionId: Int!, \$data: PurchaseInput!, \$withAuctionData: Boolean!, " +
            "\$withDirectAuctionSoldData: Boolean!) { evaPurchase(inspectionId: \$inspectionId, data: \$data) { __typename " +
            "...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "0ba8624c39dbb90bfd4d13b8cca4067abdc0dad5d4b26aa5364a84b15ee396b3"
    }
}
