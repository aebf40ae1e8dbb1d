package app.contact.graphql

import app.branch2.BranchInput
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2

/**
 * Serializes BranchInput for requests only; it is an input type, so reading one back from a
 * response is never valid.
 */
object ContactAddressAdapter : b_2<BranchInput> {

  override fun a(reader: g_2, customScalarAdapters: j_2): BranchInput =
    throw java.lang.IllegalStateException("Input type used in output position")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: BranchInput) {
    // Optional fields are written only when x_2.c_2 is present, so an absent value omits the key
    // entirely rather than sending null.
    if (value.id is x_2.c_2) {
      writer.V0("id")
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.id)
    }
    writer.V0("name")
    d_2.a.b(writer, customScalarAdapters, value.name)
    writer.V0("country")
    // Country is written as its raw string, not through a scalar adapter.
    writer.H(value.country.rawValue)
    if (value.phone is x_2.c_2) {
      writer.V0("phone")
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.phone)
    }
    writer.V0("street")
    d_2.a.b(writer, customScalarAdapters, value.street)
    writer.V0("zipcode")
    d_2.a.b(writer, customScalarAdapters, value.zipcode)
    writer.V0("city")
    d_2.a.b(writer, customScalarAdapters, value.city)
    if (value.email is x_2.c_2) {
      writer.V0("email")
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.email)
    }
  }
}
