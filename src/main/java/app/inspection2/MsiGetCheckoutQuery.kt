/*
 * Describes the MsiGetCheckout GraphQL query for Apollo, which asks for the checkout types of one
 * inspection by its id. It writes its single variable itself and leaves response parsing to
 * MsiGetCheckoutTypesAdapter. Each returned entry carries __typename together with the enabled,
 * type and reason fields of CheckoutTypeFragment.
 */
package app.inspection2

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import app.inspection.adapters.MsiGetCheckoutTypesAdapter
import app.vehicle.CheckoutTypeFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class MsiGetCheckoutQuery(
    public val inspectionId: Int
) : Query<MsiGetCheckoutQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit {
        // The key must match the $inspectionId name declared in the document, and IntAdapter
        // writes the value as a JSON number.
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun adapter(): Adapter<MsiGetCheckoutQuery.Data> =
            MsiGetCheckoutTypesAdapter.obj()

    /**
     * Entries in the list are nullable, so callers must handle null elements.
     */
    data class Data(
        val msiGetCheckoutTypes: List<MsiGetCheckoutType?>
    ) : Query.Data

    data class MsiGetCheckoutType(
        val __typename: String,
        val checkoutTypeFragment: CheckoutTypeFragment
    )

    companion object {
        public const val OPERATION_ID: String =
                "860613b15c6f96d2ae64d4682f73dd39a224345a758d1bfb511eeb8f664cdcae"

        public const val OPERATION_NAME: String = "MsiGetCheckout"

        public val OPERATION_DOCUMENT: String = buildString {
            append("query MsiGetCheckout(")
            append("${'$'}inspectionId: Int!")
            append(") { ")
            append("msiGetCheckoutTypes(inspectionId: ${'$'}inspectionId) ")
            append("{ ")
            append("__typename ")
            append("...CheckoutTypeFragment ")
            append("} ")
            append("} ")
            append(" ")
            // This is the only fragment defined, and it is spread once above, which satisfies
            // GraphQL's rule that every fragment is both defined and used.
            append("fragment CheckoutTypeFragment on CheckoutType { enabled type reason }")
        }
    }
}
