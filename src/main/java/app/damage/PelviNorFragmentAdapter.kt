package app.damage

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the single rate field of a country VAT entry.
 */
object PelviNorFragmentAdapter : b_2<PelviNorFragment> {
  val RESPONSE_NAMES: List<String> = listOf("rate")

  override fun a(reader: g_2, customScalarAdapters: j_2): PelviNorFragment {
    var rate: Any? = null
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> rate = d_2.g.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if rate was absent or null in the response, since the field is required.
    return PelviNorFragment(
        rate = rate!!
        )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PelviNorFragment) {
    writer.V0("rate")
    d_2.g.b(writer, customScalarAdapters, value.rate)
  }
}
