/*
 * Reads and writes the data payload of AcceptGalvaLioMutation as a JSON object with one
 * acceptGalvaLio member. The nested object is handed to FragmentDataAdapter, wrapped with
 * obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.AcceptGalvaLioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The acceptGalvaLio field is required: reading throws when the response lacks it.
 */
object AcceptGalvaLioAdapter : Adapter<AcceptGalvaLioMutation.Data> {
  val RESPONSE_NAMES = listOf("acceptGalvaLio")

  /**
   * Writes only the member name and the nested value. No beginObject or endObject call is made
   * here, so the caller must already have opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptGalvaLioMutation.Data) {
    writer.name("acceptGalvaLio").also {
      FragmentDataAdapter.obj(true)
          .toJson(writer, customScalarAdapters, value.acceptGalvaLio)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptGalvaLioMutation.Data {
    var acceptGalvaLio: AcceptGalvaLioMutation.AcceptGalvaLio? = null
    while (true) {
      // Index 0 is the only entry in RESPONSE_NAMES, and any other result ends the loop. An empty
      // object therefore leaves acceptGalvaLio null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acceptGalvaLio = FragmentDataAdapter.obj(true)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns a missing acceptGalvaLio into an exception instead of a partial Data.
    return AcceptGalvaLioMutation.Data(
        acceptGalvaLio = acceptGalvaLio!!
    )
  }
}
