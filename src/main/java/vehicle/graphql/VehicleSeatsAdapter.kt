package vehicle.graphql

import app.vehicle2.VehicleInteriorUpholstery
import adapters.SizeAdapter
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes VehicleInterior by field name; both fields are optional.
 */
object VehicleSeatsAdapter : l8.b_2<VehicleInterior> {
  val RESPONSE_NAMES = listOf("seatCount", "upholstery")

  fun fromResponse(reader: g_2, customScalarAdapters: j_2): VehicleInterior {
    var seatCount: Int? = null
    var upholstery: VehicleInteriorUpholstery? = null

    while (true) {
      // K0 returns the index of the next known name in RESPONSE_NAMES, and any other value ends
      // the loop. The when branches must follow that list's order.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> seatCount = d_2.j.a(reader, customScalarAdapters)
        // The nullable wrapper accepts an explicit null for upholstery.
        1 -> upholstery = d_2.b(SizeAdapter).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return VehicleInterior(
      seatCount = seatCount,
      upholstery = upholstery,
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_NAMES.
   */
  fun toResponse(writer: h_2, customScalarAdapters: j_2, value: VehicleInterior) {
    writer.V0("seatCount")
    d_2.j.b(writer, customScalarAdapters, value.seatCount)
    writer.V0("upholstery")
    d_2.b(SizeAdapter).b(writer, customScalarAdapters, value.upholstery)
  }
}
