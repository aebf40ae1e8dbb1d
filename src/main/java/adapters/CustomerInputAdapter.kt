package adapters

import app.vehicle2.EvteNixInput

/**
 * Write-only adapter for the walk-in customer input.
 */
object CustomerInputAdapter : l8.b_2<EvteNixInput> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvteNixInput {
    // Input types are only ever serialized; reading one back is treated as a programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvteNixInput) {
    // All five fields are always written, each through the same nested adapter, so every field
    // name appears in the output.
    writer.V0("email")
    l8.d_2.a.b(writer, customScalarAdapters, value.email)
    writer.V0("firstName")
    l8.d_2.a.b(writer, customScalarAdapters, value.firstName)
    writer.V0("lastName")
    l8.d_2.a.b(writer, customScalarAdapters, value.lastName)
    writer.V0("phone")
    l8.d_2.a.b(writer, customScalarAdapters, value.phone)
    writer.V0("zip")
    l8.d_2.a.b(writer, customScalarAdapters, value.zip)
  }
}
