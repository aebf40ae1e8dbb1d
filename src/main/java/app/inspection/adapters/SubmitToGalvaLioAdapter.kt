/*
 * Converts the mutation's root data to and from JSON as one named field. Reading loops until
 * selectName reports a name outside RESPONSE_NAMES, then builds Data. Writing emits the name
 * followed by the buffered fragment adapter's output.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitToGalvaLioMutation

/**
 * Maps the root data, whose submitToGalvaLio result is required and read by
 * AuctionSubmitFragmentAdapter.
 */
object SubmitToGalvaLioAdapter : Adapter<SubmitToGalvaLioMutation.Data> {
    val RESPONSE_NAMES = listOf("submitToGalvaLio")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitToGalvaLioMutation.Data {
        var _submitToGalvaLio: SubmitToGalvaLioMutation.SubmitToGalvaLioResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object first, so AuctionSubmitFragmentAdapter can
                // rewind within it.
                0 -> _submitToGalvaLio =
                    AuctionSubmitFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The !! turns a missing submitToGalvaLio into a NullPointerException instead of an
        // incomplete Data.
        return SubmitToGalvaLioMutation.Data(
            submitToGalvaLio = _submitToGalvaLio!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToGalvaLioMutation.Data,
    ) {
        writer.name("submitToGalvaLio")
        // The same buffered wrapper is used for writing, so the object is written with the same
        // adapter that reads it.
        AuctionSubmitFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.submitToGalvaLio)
    }
}
