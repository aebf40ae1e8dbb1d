/*
 * Reads and writes a Properties value whose JSON object carries "__typename" beside the fields of
 * an EvaluationDataAdapter fragment. Decoding reads the typename, rewinds the reader and decodes
 * the same object again as carPropertiesFragment. Encoding writes the typename, then lets
 * EvaluationDataAdapter add its fields.
 */
package app.vehicle

import app.vehicle.CarStateFragment.Properties
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemSummaryAdapter : Adapter<Properties> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Properties {
    // Stays null unless selectName returns index 0, and in that case the !! at construction throws
    // NullPointerException.
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val evaluationData = EvaluationDataAdapter.fromJson(reader, customScalarAdapters)
    return Properties(
      typename = typename!!,
      carPropertiesFragment = evaluationData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Properties) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val responseNames = EvaluationDataAdapter.RESPONSE_NAMES
    EvaluationDataAdapter.toJson(writer, customScalarAdapters, value.carPropertiesFragment)
  }
}
