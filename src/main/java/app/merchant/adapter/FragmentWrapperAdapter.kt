package app.merchant.adapter

import app.damage.DamageAreaFragmentAdapter
import app.mainscreen.DamageOptionsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes one damage option as its __typename plus the fields of the damage-area
 * fragment, which live in the same object.
 */
internal object FragmentWrapperAdapter : b_2<DamageOptionsQuery.DamageOption> {
  val RESPONSE_NAMES = listOf(
          "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2):
          DamageOptionsQuery.DamageOption {

    var typename: String? = null

    while (true) {
      // Each result is an index into RESPONSE_NAMES; any other result ends the loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start, so the reader is rewound
    // after __typename is taken.
    reader.rewind()

    val __fragment = DamageAreaFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws if the response had no __typename.
    return DamageOptionsQuery.DamageOption(
            typename = typename!!,
            _fragment = __fragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageOptionsQuery.DamageOption) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment's fields go into the same object, directly after __typename.
    DamageAreaFragmentAdapter.toJson(writer, customScalarAdapters, value._fragment)
  }
}
