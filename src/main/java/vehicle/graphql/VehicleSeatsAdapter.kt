package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import app.vehicle2.VehicleInteriorUpholstery
import adapters.SizeAdapter
/**
 * Reads and writes VehicleInteriorFragment by field name; both fields are optional.
 */
object VehicleSeatsAdapter : Adapter<VehicleInteriorFragment> {
  val RESPONSE_NAMES = listOf("seatCount", "upholstery")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleInteriorFragment {
    var seatCount: Int? = null
    var upholstery: VehicleInteriorUpholstery? = null

    while (true) {
      // selectName returns the index of the next known name in RESPONSE_NAMES, and any other value ends
      // the loop. The when branches must follow that list's order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> seatCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper accepts an explicit null for upholstery.
        1 -> upholstery = SizeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return VehicleInteriorFragment(
      seatCount = seatCount,
      upholstery = upholstery,
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleInteriorFragment) {
    writer.name("seatCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatCount)
    writer.name("upholstery")
    SizeAdapter.nullable().toJson(writer, customScalarAdapters, value.upholstery)
  }
}
