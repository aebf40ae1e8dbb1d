package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ActionsAdapter : b_2<AuthenticatedUserFragment.Actions> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      AuthenticatedUserFragment.Actions {
    var __typename: String? = null
    while (true) {
      // Reads only the typename field; the first name outside the list ends the loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader is rewound so the fragment adapter reads the same object from its start.
    reader.rewind()
    val userActionsFragment = UserActionsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws if the typename field was absent from the response.
    return AuthenticatedUserFragment.Actions(
        __typename = __typename!!,
        userActionsFragment = userActionsFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: AuthenticatedUserFragment.Actions
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    UserActionsFragmentAdapter.toJson(writer, customScalarAdapters, value.userActionsFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
