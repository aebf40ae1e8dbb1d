/*
 * Converts the accept-bid mutation's data object between JSON and EvaAcceptBidMutation.Data. Its
 * one field, evaAcceptBid, is handed to the aliased adapter wrapped in a buffered obj.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptBidMutation
import app.inspection.adapters.EvaAcceptBidAdapter as TypenameFragmentAdapterC

object AcceptBidAdapter : Adapter<EvaAcceptBidMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 is the evaAcceptBid branch below.
     */
    val RESPONSE_NAMES = listOf("evaAcceptBid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaAcceptBidMutation.Data {
        var evaAcceptBid: EvaAcceptBidMutation.EvaAcceptBid? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so the inner adapter may rewind the reader.
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> evaAcceptBid = TypenameFragmentAdapterC.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws if evaAcceptBid never appeared, so the response must always carry it.
        return EvaAcceptBidMutation.Data(
            evaAcceptBid = evaAcceptBid!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvaAcceptBidMutation.Data) {
        writer.name("evaAcceptBid")
        TypenameFragmentAdapterC.obj(true).toJson(writer, customScalarAdapters, value.evaAcceptBid)
    }
}
