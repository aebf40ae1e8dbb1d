package user

import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import types.UserType

object AuthenticatedUserAdapter : b_2<AuthenticatedUserFragment> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  fun fromJson(reader: g_2, customScalarAdapters: j_2):
      AuthenticatedUserFragment {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var roles: List<String>? = null
    var userType: UserType? = null
    var inspectionTypes: List<AuthenticatedUserFragment.InspectionType>? = null
    var settings: AuthenticatedUserFragment.Settings? = null
    var actions: AuthenticatedUserFragment.Actions? = null
    while (true) {
      // Index matches the position in RESPONSE_NAMES; any other result ends parsing.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> firstName = d_2.i.a(reader, customScalarAdapters)
        1 -> lastName = d_2.i.a(reader, customScalarAdapters)
        2 -> email = d_2.i.a(reader, customScalarAdapters)
        // Roles may be null as a whole, but each entry must be a non-null string.
        3 -> roles = d_2.b(d_2.a(d_2.a)).a(reader, customScalarAdapters)
        // An unrecognised raw value maps to UNKNOWN__ rather than failing.
        4 -> userType =
            e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
              UserType.values().find { it.rawValue == value }
                  ?: UserType.UNKNOWN__
            }
        5 -> inspectionTypes =
            d_2.a(d_2.c(InspectionTypeAdapter, true)).a(reader,
                customScalarAdapters)
        6 -> settings =
            d_2.c(SettingsAdapter, true).a(reader, customScalarAdapters)
        7 -> actions = d_2.c(ActionsAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first three fields and roles may be null; the other four throw if missing.
    return AuthenticatedUserFragment(
        firstName = firstName,
        lastName = lastName,
        email = email,
        roles = roles,
        userType = userType!!,
        inspectionTypes = inspectionTypes!!,
        settings = settings!!,
        actions = actions!!
    )
  }

  fun toJson(
    writer: h_2,
    customScalarAdapters: j_2,
    value: AuthenticatedUserFragment
  ) {
    writer.V0("firstName")
    d_2.i.b(writer, customScalarAdapters, value.firstName)
    writer.V0("lastName")
    d_2.i.b(writer, customScalarAdapters, value.lastName)
    writer.V0("email")
    d_2.i.b(writer, customScalarAdapters, value.email)
    writer.V0("roles")
    d_2.b(d_2.a(d_2.a)).b(writer, customScalarAdapters,
        value.roles)
    writer.V0("userType")
    // The raw value is written directly so unknown types keep their original string.
    writer.H(value.userType.rawValue)
    writer.V0("inspectionTypes")
    d_2.a(d_2.c(InspectionTypeAdapter, true)).b(writer,
        customScalarAdapters, value.inspectionTypes)
    writer.V0("settings")
    d_2.c(SettingsAdapter, true).b(writer, customScalarAdapters, value.settings)
    writer.V0("actions")
    d_2.c(ActionsAdapter, true).b(writer, customScalarAdapters, value.actions)
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): AuthenticatedUserFragment =
      fromJson(reader, customScalarAdapters)

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: AuthenticatedUserFragment
  ) {
    toJson(writer, customScalarAdapters, value)
  }

  /**
   * Order must match the branch indices in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "firstName", "lastName", "email", "roles", "userType",
    "inspectionTypes", "settings", "actions"
  )
}
