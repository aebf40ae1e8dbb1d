package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

internal object NotificationsAdapter : b_2<UserSettingsFragment.Notifications> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      UserSettingsFragment.Notifications {
    var __typename: String? = null
    // This first pass reads only __typename; every other key ends the loop without being stored.
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    // Needs the rewind above: without it the fragment adapter would start where the __typename
    // pass stopped and miss the earlier flags.
    val notificationsUserSettingsFragment = NotificationsUserSettingsFragmentAdapter.a(reader,
        customScalarAdapters)
    return UserSettingsFragment.Notifications(
      __typename = __typename!!,
      notificationsUserSettingsFragment = notificationsUserSettingsFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: UserSettingsFragment.Notifications,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment's keys go into the same object as __typename, so the output stays one flat
    // object.
    NotificationsUserSettingsFragmentAdapter.b(writer, customScalarAdapters,
        value.notificationsUserSettingsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
