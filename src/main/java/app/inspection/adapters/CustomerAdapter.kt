package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation.Customer
import app.vehicle.SellerInfoAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CustomerAdapter : b_2<Customer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * Reads "__typename" and rewinds so the seller-info decoder reads the full object afresh.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): Customer {
    var typename: String? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    // Throws if "__typename" was absent from the response.
    return Customer(
      typename = typename!!,
      customerFragment = SellerInfoAdapter.decode(reader,customScalarAdapters)
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: Customer) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    SellerInfoAdapter.encode(writer, customScalarAdapters, value.customerFragment)
  }
}
