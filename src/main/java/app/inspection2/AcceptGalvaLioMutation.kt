/*
 * Apollo mutation that sends inspectionId with two fixed flags, writes its variables through
 * InspectionInputAdapter and reads the acceptGalvaLio result through AcceptGalvaLioAdapter into
 * Data. The document it sends is the operation text followed by the shared
 * InspectionDetailsFragment definitions.
 */
package app.inspection2

import app.inspection.adapters.AcceptGalvaLioAdapter
import app.inspection.adapters.InspectionInputAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Accepts the guaranteed price offered for the car; the answer is the inspection as it stands afterwards.
 */
data class AcceptGalvaLioMutation(
    val inspectionId: Int,
) : Mutation<AcceptGalvaLioMutation.Data> {
    /**
     * This flag is fixed and sits outside the constructor, so every instance holds true and
     * data-class equals, hashCode and copy compare only inspectionId.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    /**
     * Returns the stored hash, not one computed from document(), so editing the text does not
     * change the id.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionInputAdapter.writeInspection(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AcceptGalvaLioAdapter.obj()

    data class Data(val acceptGalvaLio: AcceptGalvaLio) : Mutation.Data

    /**
     * Exposes typename under the GraphQL field name __typename.
     */
    data class AcceptGalvaLio(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "AcceptGalvaLio"

        const val OPERATION_MUTATION: String =
            "mutation AcceptGalvaLio(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { acceptGalvaLio(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } }"

        /**
         * The operation spreads ...InspectionDetailsFragment, so that fragment's definitions must
         * travel in the same document.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "8c9980e8847a19bed691da02342ebcf9a9e30c3dd0b63e2477a85cac28e7faaa"
    }
}
