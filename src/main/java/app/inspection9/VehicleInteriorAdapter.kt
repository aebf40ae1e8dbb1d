/*
 * Converts an interior object with seat count and upholstery between JSON and
 * VehicleInteriorFragment. Reading fills each field by its index in FIELD_NAMES and stops at any
 * other result. Missing fields stay null.
 */
package app.inspection9

import app.enums.adapters.VehicleInteriorUpholsteryAdapter
import app.network.Adapters
import app.network.CustomScalarAdapters
import app.network.JsonReader2
import app.network.JsonWriter2
import app.network.ResponseAdapter
import app.vehicle3.VehicleInteriorUpholstery

object VehicleInteriorAdapter : ResponseAdapter<VehicleInteriorFragment> {

  /**
   * Index 0 maps to seatCount and 1 to upholstery in fromJson.
   */
  val FIELD_NAMES = listOf("seatCount", "upholstery")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VehicleInteriorFragment {
    var seatCount: Int? = null
    var upholstery: VehicleInteriorUpholstery? = null
    // A repeated key overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> seatCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> upholstery = Adapters.nullable(VehicleInteriorUpholsteryAdapter).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VehicleInteriorFragment(
      seatCount = seatCount,
      upholstery = upholstery,
    )
  }

  /**
   * Writes both names even when values are null, and leaves opening and closing the object to the
   * caller.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: VehicleInteriorFragment) {
    writer.name("seatCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.seatCount)
    writer.name("upholstery")
    Adapters.nullable(VehicleInteriorUpholsteryAdapter).toJson(writer, customScalarAdapters, value.upholstery)
  }
}
