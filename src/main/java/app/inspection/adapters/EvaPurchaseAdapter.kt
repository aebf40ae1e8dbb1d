/*
 * Reads and writes the root data of VolvoJaldeBexMutation, whose only field is "evaPurchase",
 * passing the nested object to EvaPurchaseDataAdapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.VolvoJaldeBexMutation

object EvaPurchaseAdapter : Adapter<VolvoJaldeBexMutation.Data> {
    private val RESPONSE_NAMES = listOf("evaPurchase")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VolvoJaldeBexMutation.Data {
        var evaPurchase: VolvoJaldeBexMutation.EvaPurchase? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered obj wrapper is needed because EvaPurchaseDataAdapter rewinds the
                // reader to read the same object again for its fragment, and an unbuffered reader
                // could not go back.
                0 -> evaPurchase =
                    EvaPurchaseDataAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing "evaPurchase" makes !! throw NullPointerException.
        return VolvoJaldeBexMutation.Data(evaPurchase = evaPurchase!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VolvoJaldeBexMutation.Data,
    ) {
        writer.name("evaPurchase")
        EvaPurchaseDataAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.evaPurchase
        )
    }
}
