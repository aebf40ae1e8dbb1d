package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object InspectionTypeAdapter : b_2<AuthenticatedUserFragment.InspectionType> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      AuthenticatedUserFragment.InspectionType {
    var __typename: String? = null
    while (true) {
      // Any field other than the typename stops the scan.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the inspection type fragment adapter parse the same fields again.
    reader.rewind()
    val userInspectionTypeFragment =
        UserInspectionTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing typename throws a null pointer exception here.
    return AuthenticatedUserFragment.InspectionType(
        __typename = __typename!!,
        userInspectionTypeFragment = userInspectionTypeFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: AuthenticatedUserFragment.InspectionType
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    UserInspectionTypeFragmentAdapter.toJson(writer, customScalarAdapters,
        value.userInspectionTypeFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
