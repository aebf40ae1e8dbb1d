package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.PointOfInterestType

/**
 * Converts the point type enum to and from its raw string.
 */
@Suppress("EnumValuesSoftDeprecate")
internal object BatteryTypeAdapter : b_2<PointOfInterestType> {

  override fun a(reader: g_2, customScalarAdapters: j_2): PointOfInterestType {
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // safeValueOf maps the raw string read from the response.
    return PointOfInterestType.safeValueOf(rawValue)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PointOfInterestType) {
    writer.H(value.rawValue)
  }
}
