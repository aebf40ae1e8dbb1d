package adapters

import app.vehicle2.CustomerSellerType

/**
 * Maps CustomerSellerType to and from its raw string value, despite the adapter's name.
 */
object StatusAdapter : l8.b_2<CustomerSellerType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): CustomerSellerType {
    return CustomerSellerType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: CustomerSellerType) {
    writer.H(value.rawValue)
  }
}
