/*
 * Serializes a RejectGalvaLioInput. reasonId is written as a number on every call, and comment is
 * written only when it is Present.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import vehicle.RejectGalvaLioInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object ReasonAdapter : Adapter<RejectGalvaLioInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectGalvaLioInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectGalvaLioInput) {
    writer.name("reasonId")
    IntAdapter.toJson(writer, customScalarAdapters, value.reasonId)
    // Example: reasonId = 3 with comment = Absent writes only "reasonId": 3. comment =
    // Present(null) adds "comment": null, and Present("text") adds the string.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present()
        .toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
