package app.inspection.adapters

import app.inspection2.GetFenvoVioQuery.GetAuctionOption
import app.inspection2.GetFenvoVioQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the "getFenvoVio" result. It is a nullable list of AuctionOption objects.
 */
object FenvoVioAdapter : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf("getFenvoVio")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var fenvoVio: List<GetAuctionOption>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null pass through as null, while list() reads each element with
        // OptionsTypenameAdapter.
        0 -> fenvoVio =
            OptionsTypenameAdapter.obj(
                true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No "!!" here, so a missing field or a null field both give fenvoVio = null.
    return Data(getFenvoVio = fenvoVio)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("getFenvoVio")
    // The wrapping order must mirror fromJson, or null and list values would not round-trip.
    OptionsTypenameAdapter.obj(
      true).list().nullable()
      .toJson(writer, customScalarAdapters, value.getFenvoVio)
  }
}
