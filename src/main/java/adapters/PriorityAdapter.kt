package adapters

import app.vehicle2.CustomerSalutation

/**
 * Maps CustomerSalutation to and from its raw string value, despite the adapter's name.
 */
object PriorityAdapter : l8.b_2<CustomerSalutation> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): CustomerSalutation {
    return CustomerSalutation.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: CustomerSalutation) {
    writer.H(value.rawValue)
  }
}
