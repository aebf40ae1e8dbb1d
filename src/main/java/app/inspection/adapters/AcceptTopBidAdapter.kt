/*
 * Converts AcceptTopBidMutation.Data to and from JSON; its one field, evaAcceptTopBid, is read and
 * written by TypenameFragmentAdapter4 wrapped with obj(true). That wrapper opens and closes the
 * nested JSON object and buffers it, so the inner adapter can rewind over its fields.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.AcceptTopBidMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.AcceptTopBidMutation
 */
object AcceptTopBidAdapter: Adapter<AcceptTopBidMutation.Data> {

    val responseNames = listOf("evaAcceptTopBid")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AcceptTopBidMutation.Data {
        var evaAcceptTopBid: AcceptTopBidMutation.EvaAcceptTopBid? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // selectName gives the index of the next field found in responseNames, so 0 is
                // evaAcceptTopBid; any other result ends the loop.
                0 -> evaAcceptTopBid = TypenameFragmentAdapter4.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws a NullPointerException when the response held no evaAcceptTopBid, which
        // makes the field required.
        return AcceptTopBidMutation.Data(
            evaAcceptTopBid = evaAcceptTopBid!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptTopBidMutation.Data
    ) {
        writer.name("evaAcceptTopBid")
        TypenameFragmentAdapter4.obj(true)
            .toJson(writer, customScalarAdapters, value.evaAcceptTopBid)
    }

}
