/*
 * Serializes a DamageSeverityDetail as the name/value pairs of a nested JSON object and leaves out
 * every Absent field. The caller supplies the surrounding braces, as DamageReportAdapter does with
 * obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.DamageSeverityDetail

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object DimensionsAdapter : Adapter<DamageSeverityDetail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageSeverityDetail {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageSeverityDetail) {
    // Example: width = Present(12), length = Absent and gardeRa = Present(null) write "width": 12
    // and "gardeRa": null, with no length key.
    if (value.width is Optional.Present) {
      writer.name("width")
      // width, length and gardeRa share the same nullable scalar adapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }

    if (value.length is Optional.Present) {
      writer.name("length")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.length)
    }

    if (value.gardeRa is Optional.Present) {
      writer.name("gardeRa")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.gardeRa)
    }

    if (value.depth is Optional.Present) {
      writer.name("depth")
      // Unlike the three Int fields, depth goes through ResultCodeAdapter made nullable. A
      // Present(null) depth is therefore written as null without calling ResultCodeAdapter.
      ResultCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.depth)
    }
  }
}
