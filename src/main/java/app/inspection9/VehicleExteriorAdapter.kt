/*
 * Converts VehicleExteriorFragment to and from a JSON object holding only mainColor, an optional
 * color enum handled by VehicleExteriorColorAdapter.
 */
package app.inspection9

import app.enums.adapters.VehicleExteriorColorAdapter
import app.vehicle3.VehicleExteriorColor
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VehicleExteriorAdapter : Adapter<VehicleExteriorFragment> {
  private val RESPONSE_NAMES = listOf(
      "mainColor"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleExteriorFragment {
    var mainColor: VehicleExteriorColor? = null
    // The loop stops on any result other than index 0, and if mainColor never appears it stays
    // null, giving a fragment with no color.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mainColor = Adapters.nullable(VehicleExteriorColorAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return VehicleExteriorFragment(
        mainColor = mainColor,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorFragment,
  ) {
    // The key is written even for a null color.
    writer.name("mainColor")
    Adapters.nullable(VehicleExteriorColorAdapter).toJson(writer, customScalarAdapters,
        value.mainColor)
  }
}
