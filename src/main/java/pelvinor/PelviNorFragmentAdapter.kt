/*
 * Converts PelviNorFragment to and from JSON by reading or writing its one "rate" field through
 * AnyAdapter.
 */
package pelvinor

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object PelviNorFragmentAdapter : Adapter<PelviNorFragment> {
  val RESPONSE_FIELDS = listOf("rate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PelviNorFragment {
    var _rate: Any? = null

     // Reads fields until selectName returns an index outside RESPONSE_FIELDS, which ends the
     // object.
     while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _rate = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PelviNorFragment(
      rate = _rate!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PelviNorFragment) {
    writer.name("rate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
  }
}
