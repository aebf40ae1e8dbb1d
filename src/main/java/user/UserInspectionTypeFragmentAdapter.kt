package user

import adapters.InspectionTypeRefAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import types.InspectionTypeRef

internal object UserInspectionTypeFragmentAdapter : b_2<UserInspectionTypeFragment> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      UserInspectionTypeFragment {
    var _type: InspectionTypeRef? = null
    var _enabled: Boolean? = null
    var _name: String? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Wrapping InspectionTypeRefAdapter with d_2.b lets a null type pass through rather than
        // reaching the inner adapter.
        0 -> _type = d_2.b(InspectionTypeRefAdapter).a(reader, customScalarAdapters)
        1 -> _enabled = d_2.f.a(reader, customScalarAdapters)
        2 -> _name = d_2.i.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // type and name stay null when their keys are missing, but a missing enabled makes the !!
    // throw.
    return UserInspectionTypeFragment(
      type = _type,
      enabled = _enabled!!,
      name = _name,
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: UserInspectionTypeFragment,
  ) {
    writer.V0("type")
    d_2.b(InspectionTypeRefAdapter).b(writer, customScalarAdapters, value.type)
    writer.V0("enabled")
    d_2.f.b(writer, customScalarAdapters, value.enabled)
    writer.V0("name")
    d_2.i.b(writer, customScalarAdapters, value.name)
  }

  /**
   * Order must match the indexes 0 to 2 in the reading loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("type", "enabled", "name")
}
