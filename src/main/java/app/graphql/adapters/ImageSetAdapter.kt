/*
 * Writes a HighlightInput, where the optional hash, area and part fields appear only when Present
 * and the images list is always written. Each optional field goes through an adapter wrapped with
 * present(), and the wrapped value may be null, in which case it is written as an explicit JSON
 * null. Reading is not supported and throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.HighlightInput

object ImageSetAdapter : Adapter<HighlightInput> {
  /**
   * Throws on every call, so this adapter serves requests only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighlightInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightInput) {
    if (value.hash is Optional.Present) {
      writer.name("hash")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hash)
    }
    if (value.area is Optional.Present) {
      writer.name("area")
      // Wrapping ValueStringAdapter with nullable() and present() lets area hold null inside
      // Present.
      ValueStringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.area)
    }
    if (value.part is Optional.Present) {
      writer.name("part")
      RimTypeValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.part)
    }
    // images has no Optional check, so it is always written, and an empty list writes [].
    writer.name("images")
    // Each image is written with ImageAdapter as a nested object; the false flag goes to
    // obj unchanged.
    ImageAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.images)
  }
}
