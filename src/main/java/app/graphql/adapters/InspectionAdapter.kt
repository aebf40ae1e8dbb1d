package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import cj0.NullableScalarWriter
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.SubmitSellerInfoInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
object InspectionAdapter : b_2<SubmitSellerInfoInput> {
  override fun a(reader: g_2, customScalarAdapters: j_2): SubmitSellerInfoInput {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Field order here is the order keys appear in the written object.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: SubmitSellerInfoInput) {
    // The helper below also writes the salutation key, so salutation's value follows directly
    // without its own V0 call.
    writer.V0("inspectionId")
    // Writes the inspection id and then the name of the next field.
    NullableScalarWriter.writeNullableScalar(
      value.inspectionId,
      d_2.b,
      writer,
      customScalarAdapters,
      "salutation"
    )
    // salutation and sellerType are written as raw enum strings directly and are required.
    writer.H(value.salutation.rawValue)
    writer.V0("firstName")
    d_2.a.b(writer, customScalarAdapters, value.firstName)
    writer.V0("lastName")
    d_2.a.b(writer, customScalarAdapters, value.lastName)
    writer.V0("zipCode")
    d_2.a.b(writer, customScalarAdapters, value.zipCode)
    writer.V0("sellerType")
    writer.H(value.sellerType.rawValue)
    // companyName is the only optional field and is left out when absent.
    if (value.companyName is x_2.c_2) {
      writer.V0("companyName")
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.companyName)
    }
  }
}
