package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation.Customer
import app.inspection2.UpdateInspectionMutation.SubmitSellerInfo
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object HashedCustomerAdapter : b_2<SubmitSellerInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "hash",
    "customer"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): SubmitSellerInfo {
    var hash: String? = null
    var customer: Customer? = null
    loop@ while (true) {
      // Fields may arrive in either order; each index maps to its position in RESPONSE_NAMES.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> hash = d_2.a.a(reader, customScalarAdapters)
        1 -> customer = d_2.c(CustomerAdapter, true).a(reader, customScalarAdapters) 
        else -> break@loop
      }
    }
    // Both hash and customer are required; either missing throws a null-pointer error.
    return SubmitSellerInfo(
      hash = hash!!,
      customer = customer!!
    )
  }

  /**
   * Writes fields in the same order RESPONSE_NAMES lists them.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: SubmitSellerInfo) {
    writer.V0("hash")
    d_2.a.b(writer, customScalarAdapters, value.hash)
    writer.V0("customer")
    d_2.c(CustomerAdapter, true).b(writer, customScalarAdapters, value.customer)
  }
}
