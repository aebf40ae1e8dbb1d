package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.CustomerSalutation

/**
 * Converts the salutation enum to and from its raw string.
 */
@Suppress("EnumValuesSoftDeprecate")
internal object ListingTypeAdapter : b_2<CustomerSalutation> {

  override fun a(reader: g_2, customScalarAdapters: j_2): CustomerSalutation {
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // safeValueOf decides how strings outside the known constants are handled.
    return CustomerSalutation.safeValueOf(rawValue)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: CustomerSalutation) {
    writer.H(value.rawValue)
  }
}
