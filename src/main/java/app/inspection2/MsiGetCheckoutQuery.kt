package app.inspection2

import app.inspection.adapters.MsiGetCheckoutTypesAdapter
import app.vehicle.CheckoutTypeFragment
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Operation
import l8.Query
import p8.JsonWriter

data class MsiGetCheckoutQuery(
    public val inspectionId: Int
) : Query<MsiGetCheckoutQuery.Data> {
    override fun d(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    /**
     * Writes the single variable under the key inspectionId, which must match the $inspectionId
     * declared in the document. It is declared Int!, so it must always be sent.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit {
        writer.V0("inspectionId")
        Adapters.b.b(writer, customScalarAdapters, inspectionId)
    }

    override fun b(): Adapter<MsiGetCheckoutQuery.Data> =
            Adapters.c(MsiGetCheckoutTypesAdapter, false)

    data class Data(
        val msiGetCheckoutTypes: List<MsiGetCheckoutType>
    ) : Operation.Data

    data class MsiGetCheckoutType(
        val __typename: String,
        val checkoutTypeFragment: CheckoutTypeFragment
    )

    companion object {
        /**
         * Tied to the exact document text below, so it has to change whenever that text changes.
         */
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
            append("fragment CheckoutTypeFragment on CheckoutType { enabled type reason }")
        }
    }
}
