package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.Optional2
import app.graphql.runtime.ResponseAdapter
import vehicle.HighlightInput

object ImageSetAdapter : ResponseAdapter<HighlightInput> {
  /**
   * Input objects are only serialized; reading one always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HighlightInput = throw IllegalStateException("Input type used in output position")

  /**
   * hash, area and part are written only when Present; images is required and always written.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: HighlightInput) {
    if (value.hash is Optional2.Present) {
      writer.name("hash")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.hash)
    }
    if (value.area is Optional2.Present) {
      writer.name("area")
      Adapters.optional(Adapters.nullable(ValueStringAdapter)).toJson(writer, customScalarAdapters, value.area)
    }
    if (value.part is Optional2.Present) {
      writer.name("part")
      Adapters.optional(Adapters.nullable(RimTypeValueAdapter)).toJson(writer, customScalarAdapters, value.part)
    }
    writer.name("images")
    // Each image is written with ImageAdapter as a nested object; the false flag goes to
    // Adapters.obj unchanged.
    Adapters.list(Adapters.obj(ImageAdapter, false)).toJson(writer, customScalarAdapters, value.images)
  }
}
