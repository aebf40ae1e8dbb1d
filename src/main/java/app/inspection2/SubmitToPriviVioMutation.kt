/*
 * Wraps the submitToPriviVio mutation as an Apollo operation. termsAccepted defaults to true, so a
 * caller that leaves it out sends the terms as accepted. TermsAcceptedAdapter writes the id, that
 * flag and the two fixed flags. SubmitToPriviVioMutationAdapter reads the answer into Data, which
 * holds the inspection parsed by the appended fragment definitions.
 */
package app.inspection2

import app.inspection.adapters.SubmitToPriviVioMutationAdapter
import app.inspection.adapters.TermsAcceptedAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks for a price for the car (the price request), with the terms accepted; the answer is the inspection afterwards.
 */
data class SubmitToPriviVioMutation(
    val inspectionId: Int,
    val termsAccepted: Boolean = true,
) : Mutation<SubmitToPriviVioMutation.Data> {
    /**
     * This flag is fixed outside the constructor, so equals, hashCode and copy ignore it. It still
     * has to be written, because the document declares it as a Boolean!.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // termsAccepted is sent as a required Boolean!, so the value is always present, either
        // explicit or the default true.
        TermsAcceptedAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that it reads inside an opened JSON object.
     */
    override fun adapter(): Adapter<Data> = SubmitToPriviVioMutationAdapter.obj()

    data class Data(val submitToPriviVio: SubmitToPriviVio) : Mutation.Data

    /**
     * This type names its members typeName and inspectionDetails rather than the sibling types'
     * names. The __typename alias reads typeName.
     */
    data class SubmitToPriviVio(val typeName: String, val inspectionDetails: InspectionDetailsFragment) {
        val __typename: String get() = typeName
    }

    companion object {
        const val OPERATION_NAME: String = "SubmitToPriviVio"

        /**
         * The terms flag goes to the field as its own argument, next to the inspection id.
         */
        const val OPERATION_MUTATION: String =
            "mutation SubmitToPriviVio(\$inspectionId: Int!, \$termsAccepted: Boolean!, \$withAuctionData: Boolean!, " +
            "\$withDirectAuctionSoldData: Boolean!) { submitToPriviVio(inspectionId: \$inspectionId, termsAccepted: " +
            "\$termsAccepted) { __typename ...InspectionDetailsFragment } }"

        /**
         * The appended fragment text defines InspectionDetailsFragment, which the mutation
         * spreads.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "cb1cd94d23dd9839dab5cb8a3aa98fe905420141b116a5a19d6f31524df71f70"
    }
}
