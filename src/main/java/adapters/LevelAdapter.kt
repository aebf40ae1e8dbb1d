package adapters

import app.vehicle2.VatType2

/**
 * Maps VatType2 to and from its raw string value, despite the adapter's name.
 */
object LevelAdapter : l8.b_2<VatType2> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VatType2 {
    return VatType2.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VatType2) {
    writer.H(value.rawValue)
  }
}
