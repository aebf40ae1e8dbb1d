/*
 * Maps a vat object to CarPropertiesFragment.Vat and keeps rate as an untyped value.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateAdapter : Adapter<CarPropertiesFragment.Vat> {
  val fieldNames: List<String> = listOf("rate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPropertiesFragment.Vat {
    // NullableAnyAdapter stores whatever JSON value rate holds as a plain Kotlin value, such as a
    // number, string, list, map or null.
    var rate: Any? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    0 -> rate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
    else -> break
  }
}


    return CarPropertiesFragment.Vat(
        rate = rate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarPropertiesFragment.Vat
  ) {
    writer.name("rate")
    // A null rate is written as JSON null; the key itself is always present.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rate)
  }
}
