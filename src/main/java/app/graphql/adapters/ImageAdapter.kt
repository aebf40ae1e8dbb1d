/*
 * Writes the fields of one VehicleImageInput as name/value pairs: absoluteUrl and mimeType are
 * required, and the rest are gated on Optional.Present. It opens and closes no object itself, so
 * every caller wraps it as obj(false), which supplies the braces. Without that wrapper, the pairs
 * would land directly inside the enclosing object or array. pointsOfInterest is nested the same
 * way through PointAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.UrlConstants
import vehicle.VehicleImageInput

/**
 * Serializes VehicleImageInput; absoluteUrl and mimeType are always written, and the other fields
 * only when they are Optional.Present.
 */
object ImageAdapter : Adapter<VehicleImageInput> {
  // Input types are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): VehicleImageInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleImageInput,
  ) {
    writer.name("absoluteUrl")
    // absoluteUrl goes through whatever adapter is registered for the UrlConstants.url scalar,
    // with no nullable() wrapper, so it must be non-null.
    customScalarAdapters.responseAdapterFor<String>(UrlConstants.url).toJson(writer, customScalarAdapters, value.absoluteUrl)
    if (value.area is Optional.Present) {
      writer.name("area")
      ScalarTypeAdapter2.nullable().present().toJson(writer, customScalarAdapters,
          value.area)
    }

    if (value.part is Optional.Present) {
      writer.name("part")
      PartEnumAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.part)
    }

    writer.name("mimeType")
    writer.value(value.mimeType.rawValue)
    if (value.pointsOfInterest is Optional.Present) {
      writer.name("pointsOfInterest")
      PointAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.pointsOfInterest)
    }
  }
}
