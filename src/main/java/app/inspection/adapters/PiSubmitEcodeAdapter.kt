/*
 * Converts the PiSubmitEcodeMutation response data. Its single field "piSubmitEcode" may be null,
 * and OfferDataAdapter handles its object in both directions.
 */
package app.inspection.adapters

import app.inspection2.PiSubmitEcodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PiSubmitEcodeAdapter : Adapter<PiSubmitEcodeMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("piSubmitEcode")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PiSubmitEcodeMutation.Data {
    var piSubmitEcode: PiSubmitEcodeMutation.PiSubmitEcode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object before OfferDataAdapter reads it, and nullable() turns a
        // JSON null into null.
        0 -> piSubmitEcode =
            OfferDataAdapter.obj(
                true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is used here, so a missing key and a null value both give piSubmitEcode = null.
    return PiSubmitEcodeMutation.Data(piSubmitEcode = piSubmitEcode)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PiSubmitEcodeMutation.Data,
  ) {
    writer.name("piSubmitEcode")
    // The key is always written, with JSON null when the value is null.
    OfferDataAdapter.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.piSubmitEcode)
  }
}
