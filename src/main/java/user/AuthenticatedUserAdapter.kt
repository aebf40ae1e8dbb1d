/*
 * Reads and writes the whole authenticated-user fragment as JSON, field by field. fromJson matches
 * each incoming name against RESPONSE_NAMES and sends it to the matching scalar, enum, list or
 * nested adapter. It builds the fragment once the loop ends. toJson writes the same eight fields
 * in the same order. Nested objects go through InspectionTypeAdapter, SettingsAdapter and
 * ActionsAdapter wrapped by obj(true), which buffers each object so their rewind step works.
 */
package user

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.UserType

object AuthenticatedUserAdapter : Adapter<AuthenticatedUserFragment> {
  /**
   * @param reader the reader used to parse the response
   *
   * @param customScalarAdapters the adapters used to decode custom scalars
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticatedUserFragment {
    // Every field starts null, so a missing field stays null. The first four may stay null, and
    // the last four are forced with !! when the fragment is built.
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var roles: List<String>? = null
    var userType: UserType? = null
    var inspectionTypes: List<AuthenticatedUserFragment.InspectionType>? = null
    var settings: AuthenticatedUserFragment.Settings? = null
    var actions: AuthenticatedUserFragment.Actions? = null
    while (true) {
      // The index from selectName follows the order of RESPONSE_NAMES, so that list and these
      // branches must change together or fields are sent to the wrong adapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> roles = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // A raw value that matches no UserType rawValue becomes UNKNOWN__ instead of failing;
        // nextString()!! still throws if the JSON value is null.
        4 -> userType =
            reader.nextString()!!.let { value ->
              UserType.values().find { it.rawValue == value }
                  ?: UserType.UNKNOWN__
            }
        // The inspection types list is required here, unlike roles, which is wrapped in
        // nullable().
        5 -> inspectionTypes =
            InspectionTypeAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        6 -> settings =
            SettingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        7 -> actions = ActionsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws a NullPointerException if userType, inspectionTypes, settings or actions never
    // appeared in the object.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthenticatedUserFragment
  ) {
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("roles")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.roles)
    writer.name("userType")
    // Writes rawValue, the same string that fromJson matches against.
    writer.value(value.userType.rawValue)
    writer.name("inspectionTypes")
    InspectionTypeAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.inspectionTypes)
    writer.name("settings")
    SettingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.settings)
    writer.name("actions")
    ActionsAdapter.obj(true).toJson(writer, customScalarAdapters, value.actions)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "firstName", "lastName", "email", "roles", "userType",
    "inspectionTypes", "settings", "actions"
  )
}
