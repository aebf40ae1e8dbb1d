/*
 * Maps the data payload of PiSubmitVinMutation to and from JSON. Its optional piSubmitVin object
 * is handed to TypenameFragmentAdapter2 under obj(true).nullable().
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.PiSubmitVinMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PiSubmitVinAdapter : Adapter<PiSubmitVinMutation.Data> {
  val RESPONSE_NAMES = listOf("piSubmitVin")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PiSubmitVinMutation.Data) {
    // obj(true) wraps the nested adapter in a buffered object adapter, which lets the inner reader
    // rewind within that object. nullable() allows the value to be null.
    writer.name("piSubmitVin").also {
      TypenameFragmentAdapter2.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.piSubmitVin)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PiSubmitVinMutation.Data {
    var piSubmitVin: PiSubmitVinMutation.PiSubmitVin? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> piSubmitVin = TypenameFragmentAdapter2.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied here, so an absent piSubmitVin yields Data with a null member instead of an
    // exception.
    return PiSubmitVinMutation.Data(
        piSubmitVin = piSubmitVin
    )
  }
}
