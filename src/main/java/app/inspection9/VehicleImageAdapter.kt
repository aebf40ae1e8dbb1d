/*
 * Maps a vehicle image object between JSON and VehicleImageFragment. The URL and MIME type are
 * required, while area and part may be null. Area and part go through enum adapters; the MIME type
 * is read from and written as its raw string.
 */
package app.inspection9

import app.enums.adapters.VehicleImageAreaAdapter
import app.enums.adapters.VehicleImagePartAdapter
import app.network.Adapters
import app.network.CustomScalarAdapters
import app.network.JsonReader2
import app.network.JsonWriter2
import app.network.ResponseAdapter
import app.vehicle3.VehicleImageArea2
import app.vehicle3.VehicleImagePart2
import app.vehicle3.VehicleMimeType2

object VehicleImageAdapter : ResponseAdapter<VehicleImageFragment> {

  /**
   * An index here is the when branch in fromJson, so order must match.
   */
  val FIELD_NAMES = listOf("absoluteUrl", "area", "part", "mimeType")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): VehicleImageFragment {
    var absoluteUrl: String? = null
    var area: VehicleImageArea2? = null
    var part: VehicleImagePart2? = null
    var mimeType: VehicleMimeType2? = null
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The non-null string adapter is used, so a JSON null here is not accepted as a missing
        // URL.
        0 -> absoluteUrl = Adapters.stringAdapter.fromJson(
          reader,
          customScalarAdapters
        )

        1 -> area = Adapters.nullable(VehicleImageAreaAdapter).fromJson(reader, customScalarAdapters)

        2 -> part = Adapters.nullable(VehicleImagePartAdapter).fromJson(reader, customScalarAdapters)

        // The !! throws if the value has no string. safeValueOf turns the raw text into
        // VehicleMimeType2.
        3 -> mimeType = VehicleMimeType2.safeValueOf(reader.nextString()!!)

        else -> break@loop
      }
    }

    // Both !! throw when absoluteUrl or mimeType was never present in the object.
    return VehicleImageFragment(
      absoluteUrl = absoluteUrl!!,
      area = area,
      part = part,
      mimeType = mimeType!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleImageFragment
  ) {
    writer.name("absoluteUrl")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
    writer.name("area")
    Adapters.nullable(VehicleImageAreaAdapter).toJson(writer, customScalarAdapters, value.area)
    writer.name("part")
    Adapters.nullable(VehicleImagePartAdapter).toJson(writer, customScalarAdapters, value.part)
    writer.name("mimeType")
    // Writes the raw string that reading passes to safeValueOf.
    writer.value(value.mimeType.rawValue)
  }
}
