/*
 * Defines a GraphQL query that sends an inspection id and an optional checkout type and reads back
 * a nullable list of auction options, each with an id and a duration. Variables are written by
 * hand in serializeVariables, while response parsing is handed to FenvoVioAdapter.
 */
package app.inspection2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.IntAdapter
import app.inspection.adapters.FenvoVioAdapter
import app.graphql.adapters.KindCodeAdapter
import app.vehicle.AuctionOptionFragment
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CheckoutType

data class GetFenvoVioQuery(
    val inspectionId: Int,
    val checkoutType: Optional<CheckoutType?>
) : Query<GetFenvoVioQuery.Data> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // inspectionId is written on every call, matching its Int! declaration in document().
        writer.name("inspectionId")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            inspectionId)
        // checkoutType is only written when a value is present
        if (checkoutType is Optional.Present) {
            writer.name("checkoutType")
            // The present() wrapper unwraps the Optional, and nullable() lets a null value
            // through. So Optional.Present(null) writes checkoutType as JSON null, while
            // Optional.Absent leaves the key out entirely, two cases the server can tell apart.
            KindCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, checkoutType)
        }
    }

    override fun adapter(): Adapter<Data> =
        FenvoVioAdapter.obj()

    override fun id(): String =
        "d8a4536ec1bba2a60600c79367cdc5220b7a68625a1725d0e7d88828c7c79391"

    override fun document(): String =
        "query GetFenvoVio(\$inspectionId: Int!, \$checkoutType: CheckoutTypeTypes) { getFenvoVio(checkoutType: \$checkoutType, inspectionId: \$inspectionId) { __typename ...AuctionOptionFragment } }" +
                "  fragment AuctionOptionFragment on AuctionOption { id duration }"

    override fun name(): String = "GetFenvoVio"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * A null list and an empty list stay distinct here.
     */
    data class Data(
        val getFenvoVio: List<GetAuctionOption>?
    ) : Query.Data

    data class GetAuctionOption(
        val __typename: String,
        val auctionOptionFragment: AuctionOptionFragment
    )
}
