package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object SettingsAdapter : b_2<AuthenticatedUserFragment.Settings> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      AuthenticatedUserFragment.Settings {
    var __typename: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Only the typename is picked up before the rest is handed over.
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind the settings fragment adapter would start past the fields already read.
    reader.rewind()
    val userSettingsFragment = UserSettingsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Fails if the response carried no typename.
    return AuthenticatedUserFragment.Settings(
        __typename = __typename!!,
        userSettingsFragment = userSettingsFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: AuthenticatedUserFragment.Settings
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    UserSettingsFragmentAdapter.toJson(writer, customScalarAdapters, value.userSettingsFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
