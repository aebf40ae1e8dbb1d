package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.RejectGalvaLioMutation
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the root "rejectGalvaLio" field of the mutation result.
 */
object RejectGalvaLioAdapter :
    Adapter<RejectGalvaLioMutation.Data> {
    private val RESPONSE_NAMES = listOf("rejectGalvaLio")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RejectGalvaLioMutation.Data {
        var rejectGalvaLio: RejectGalvaLioMutation.RejectGalvaLio? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered obj wrapper lets RejectGalvaLioDataAdapter rewind the reader
                // and read the object a second time for its fragment.
                0 -> rejectGalvaLio =
                    RejectGalvaLioDataAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The !! throws when the field is missing, because the result type requires it to be
        // present.
        return RejectGalvaLioMutation.Data(
            rejectGalvaLio = rejectGalvaLio!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RejectGalvaLioMutation.Data,
    ) {
        writer.name("rejectGalvaLio")
        RejectGalvaLioDataAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.rejectGalvaLio
        )
    }
}
