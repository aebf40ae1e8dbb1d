package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

internal object UserActionsFragmentAdapter : b_2<UserActionsFragment> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      UserActionsFragment {
    var _canSeeGalvaLioFilters: Boolean? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _canSeeGalvaLioFilters = d_2.f.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without canSeeGalvaLioFilters makes the !! throw here.
    return UserActionsFragment(
      canSeeGalvaLioFilters = _canSeeGalvaLioFilters!!,
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: UserActionsFragment,
  ) {
    writer.V0("canSeeGalvaLioFilters")
    d_2.f.b(writer, customScalarAdapters, value.canSeeGalvaLioFilters)
  }

  /**
   * Index 0 here is the single branch in the reading loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("canSeeGalvaLioFilters")
}
