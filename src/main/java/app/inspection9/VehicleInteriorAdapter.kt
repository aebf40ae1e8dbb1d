package app.inspection9

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import app.enums.adapters.VehicleInteriorUpholsteryAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import app.vehicle3.VehicleInteriorUpholstery

/**
 * Index 0 maps to seatCount and 1 to upholstery; FIELD_NAMES order must stay in step with the
 * branches.
 */
object VehicleInteriorAdapter : Adapter<VehicleInteriorFragment> {

  val FIELD_NAMES = listOf("seatCount", "upholstery")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleInteriorFragment {
    var seatCount: Int? = null
    var upholstery: VehicleInteriorUpholstery? = null
    // Unknown or finished names end the loop, so missing keys simply stay null.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> seatCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> upholstery = VehicleInteriorUpholsteryAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VehicleInteriorFragment(
      seatCount = seatCount,
      upholstery = upholstery,
    )
  }

  /**
   * Both keys are always written, with null values emitted explicitly for absent data.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleInteriorFragment) {
    writer.name("seatCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatCount)
    writer.name("upholstery")
    VehicleInteriorUpholsteryAdapter.nullable().toJson(writer, customScalarAdapters, value.upholstery)
  }
}
