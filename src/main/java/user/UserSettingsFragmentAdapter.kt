package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

internal object UserSettingsFragmentAdapter : b_2<UserSettingsFragment> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      UserSettingsFragment {
    var _notifications: UserSettingsFragment.Notifications? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The true passed to d_2.c matches the second pass over the same object that
        // NotificationsAdapter makes after its rewind.
        0 -> _notifications = d_2.c(NotificationsAdapter, true).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // notifications is required; a missing key makes the !! throw.
    return UserSettingsFragment(
      notifications = _notifications!!,
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: UserSettingsFragment,
  ) {
    writer.V0("notifications")
    d_2.c(NotificationsAdapter, true).b(writer, customScalarAdapters, value.notifications)
  }

  val RESPONSE_NAMES: List<String> = listOf("notifications")
}
