package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Customer is its typename plus a SellerInfoAdapter fragment read again from the same object.
 */
object SellerFragmentAdapter : b_2<Customer> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): Customer {
    var typename: String? = null
    while (true) {
      // Any field other than "__typename" ends this loop.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val sellerInfo = SellerInfoAdapter.decode(reader, customScalarAdapters)
    return Customer(
      typename = typename!!,
      customerFragment = sellerInfo
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: Customer) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Unused local.
    val responseNames = SellerInfoAdapter.RESPONSE_NAMES
    SellerInfoAdapter.encode(writer, customScalarAdapters, value.customerFragment)
  }
}
