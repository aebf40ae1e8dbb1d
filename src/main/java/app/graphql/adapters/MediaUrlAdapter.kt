package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.Optional2
import app.graphql.runtime.ResponseAdapter
import vehicle.UrlConstants
import vehicle.VehicleFileInput

object MediaUrlAdapter : ResponseAdapter<VehicleFileInput> {
  /**
   * Input objects are only serialized; reading one always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VehicleFileInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: VehicleFileInput) {
    writer.name("absoluteUrl")
    // The URL adapter is looked up at run time under UrlConstants.url and must be registered in
    // customScalarAdapters.
    customScalarAdapters.responseAdapterFor<Any>(UrlConstants.url).toJson(writer, customScalarAdapters, value.absoluteUrl)
    writer.name("mimeType")
    // mimeType is required and written directly as its raw string.
    writer.value(value.mimeType.rawValue)
    // type and source are written only when Present; a Present null is sent as null.
    if (value.type is Optional2.Present) {
      writer.name("type")
      Adapters.optional(Adapters.nullable(EnumValueAdapter2)).toJson(writer, customScalarAdapters, value.type)
    }
    if (value.source is Optional2.Present) {
      writer.name("source")
      Adapters.optional(Adapters.nullable(SourceKindAdapter)).toJson(writer, customScalarAdapters, value.source)
    }
  }
}
