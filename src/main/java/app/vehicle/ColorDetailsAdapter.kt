package app.vehicle

import app.vehicle.VehicleExteriorFragment.ColorDetail
import l8.Adapter
import l8.CustomScalarAdapters
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Same shape as the other typename-plus-fragment adapters: read __typename, rewind, then hand the
 * whole object to the fragment reader.
 */
internal object ColorDetailsAdapter : Adapter<ColorDetail> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorDetail {
    var __typename: String? = null
    while (true) {
      // Only __typename is matched here; every other key is left for the fragment reader after the
      // rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning.
    reader.rewind()
    val colorDetailsFragment = EffectsFlagsAdapter.read(reader, customScalarAdapters)
    // A missing __typename fails here with a NullPointerException rather than producing a partial
    // object.
    return ColorDetail(
      typename = __typename!!,
      colorDetailsFragment = colorDetailsFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorDetail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before the fragment, so its fields sit beside __typename, not nested.
    EffectsFlagsAdapter.write(writer, customScalarAdapters, value.colorDetailsFragment)
  }
}
