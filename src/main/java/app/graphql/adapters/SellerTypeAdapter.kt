package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.SellerType

/**
 * Converts the seller type enum to and from its raw string.
 */
@Suppress("EnumValuesSoftDeprecate")
internal object SellerTypeAdapter : b_2<SellerType> {

  override fun a(reader: g_2, customScalarAdapters: j_2): SellerType {
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // safeValueOf maps the raw string read from the response.
    return SellerType.safeValueOf(rawValue)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: SellerType) {
    writer.H(value.rawValue)
  }
}
