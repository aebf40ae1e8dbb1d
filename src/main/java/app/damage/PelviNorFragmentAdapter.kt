/*
 * Reads and writes the single rate field of PelviNorFragment, passing it through AnyAdapter so
 * that the JSON value is kept without a fixed type.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PelviNorFragmentAdapter : Adapter<PelviNorFragment> {
  val RESPONSE_NAMES: List<String> = listOf("rate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PelviNorFragment {
    var rate: Any? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> rate = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the rate field is absent, rate stays null and !! throws.
    return PelviNorFragment(
        rate = rate!!
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PelviNorFragment) {
    writer.name("rate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
  }
}
