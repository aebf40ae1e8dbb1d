package pelvinor

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object PelviNorFragmentAdapter : b_2<PelviNorFragment> {
  val RESPONSE_FIELDS = listOf("rate")

  /**
   * Reads fields until the reader reports none it recognises; a response without rate fails with a
   * null-pointer error.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): PelviNorFragment {
    var _rate: Any? = null

     while (true) {
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> _rate = d_2.g.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return PelviNorFragment(
      rate = _rate!!
    )
  }

  /**
   * Writes only the rate field, in the same shape the reader expects.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: PelviNorFragment) {
    writer.V0("rate")
    d_2.g.b(writer, customScalarAdapters, value.rate)
  }
}
