/*
 * Writes a VehicleFileInput: absoluteUrl and mimeType are always written, while type and source
 * are written only when Present. absoluteUrl is encoded by the adapter that customScalarAdapters
 * holds for UrlConstants.url. Reading is not supported and throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.UrlConstants
import vehicle.VehicleFileInput

object MediaUrlAdapter : Adapter<VehicleFileInput> {
  /**
   * Throws on every call, so this adapter can only be used for input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFileInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFileInput) {
    writer.name("absoluteUrl")
    // The scalar adapter is looked up on every call, and that adapter decides how the String is
    // encoded.
    customScalarAdapters.responseAdapterFor<String>(UrlConstants.url).toJson(writer, customScalarAdapters, value.absoluteUrl)
    writer.name("mimeType")
    // mimeType is written directly as its rawValue, with no adapter lookup.
    writer.value(value.mimeType.rawValue)
    if (value.type is Optional.Present) {
      writer.name("type")
      EnumValueAdapter2.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      // SourceKindAdapter writes the rawValue, and nullable() writes null for Present(null).
      SourceKindAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
  }
}
