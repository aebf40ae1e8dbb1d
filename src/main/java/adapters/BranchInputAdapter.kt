package adapters

import app.vehicle2.ResolveLicensePlateInput

/**
 * Write-only adapter for the license plate resolution input.
 */
object BranchInputAdapter : l8.b_2<ResolveLicensePlateInput> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): ResolveLicensePlateInput {
    // Input types are only ever serialized; reading one back is treated as a programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: ResolveLicensePlateInput) {
    // Field names must match the input type's schema names exactly, in this order.
    writer.V0("branch")
    l8.d_2.b.b(writer, customScalarAdapters, value.branch)
    writer.V0("licensePlate")
    l8.d_2.g.b(writer, customScalarAdapters, value.licensePlate)
  }
}
