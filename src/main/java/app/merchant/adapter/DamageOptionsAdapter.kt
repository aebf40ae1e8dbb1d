package app.merchant.adapter

import app.mainscreen.DamageOptionsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Top-level data for the damage options query: one required list of options.
 */
public object DamageOptionsAdapter : b_2<DamageOptionsQuery.DamageOptionsData> {
  public val RESPONSE_NAMES: List<String> = listOf("damageOptions")

  override fun a(reader: g_2, customScalarAdapters: j_2): DamageOptionsQuery.DamageOptionsData {
    var damageOptions: List<DamageOptionsQuery.DamageOption>? = null
    while (true) {
      // RESPONSE_NAMES has only "damageOptions", so index 0 is the only match; any other result
      // ends the loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> damageOptions = d_2.a(d_2.c(FragmentWrapperAdapter ,true)).a(reader, customScalarAdapters)

        else -> break
      }
    }
    // Throws if "damageOptions" was absent; an empty list is accepted.
    return DamageOptionsQuery.DamageOptionsData(
      damageOptions = damageOptions!!
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageOptionsQuery.DamageOptionsData) {
    writer.V0("damageOptions")
    // Uses the same adapter chain as the reader so that written data reads back unchanged.
    d_2.a(d_2.c(FragmentWrapperAdapter, true)).b(writer, customScalarAdapters, value.damageOptions)
  }
}
