package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.EvaPurchaseMutation

/**
 * Reads and writes the root "evaPurchase" field of the purchase mutation.
 */
object EvaPurchaseAdapter : Adapter<EvaPurchaseMutation.Data> {
    private val RESPONSE_NAMES = listOf("evaPurchase")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaPurchaseMutation.Data {
        var evaPurchase: EvaPurchaseMutation.EvaPurchase? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered flag is needed because EvaPurchaseDataAdapter rewinds the reader to
                // read its fragment.
                0 -> evaPurchase =
                    obj(EvaPurchaseDataAdapter, true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Throws when "evaPurchase" is absent, since Data requires it.
        return EvaPurchaseMutation.Data(evaPurchase = evaPurchase!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaPurchaseMutation.Data,
    ) {
        writer.name("evaPurchase")
        obj(EvaPurchaseDataAdapter, true).toJson(
            writer,
            customScalarAdapters,
            value.evaPurchase
        )
    }
}
