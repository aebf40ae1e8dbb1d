/*
 * Decodes and encodes MetaEvaluationFragment.TechnicalInspectionReport as a __typename plus a
 * vehicleFileFragment, both taken from one JSON object. The typename is read first, then the
 * reader rewinds and AbsoluteUrlAdapter parses the same object. On output, __typename precedes
 * AbsoluteUrlAdapter's fields on the shared writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsPriceAdapter : Adapter<MetaEvaluationFragment.TechnicalInspectionReport> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaEvaluationFragment.TechnicalInspectionReport {
    var typename: String? = null

    // The loop looks only for __typename and stops as soon as selectName yields any other result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, AbsoluteUrlAdapter would start reading after the fields consumed above.
    reader.rewind()
    val vehicleFileFragment = AbsoluteUrlAdapter.fromJson(reader, customScalarAdapters)

    return MetaEvaluationFragment.TechnicalInspectionReport(
      __typename = typename!!,
      vehicleFileFragment = vehicleFileFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetaEvaluationFragment.TechnicalInspectionReport,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AbsoluteUrlAdapter.toJson(writer, customScalarAdapters, value.vehicleFileFragment)
  }
}
