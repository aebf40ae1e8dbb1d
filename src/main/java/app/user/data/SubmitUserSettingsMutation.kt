/*
 * Submits the user's settings and reads back the updated user. serializeVariables builds the
 * single settings variable from mutation.input's eight notification flags and from
 * mutation.preferredLanguage. It writes only the values that are Optional.Present, so only the
 * settings being changed are sent. The response is read the same way as in
 * FetchAuthenticatedUserQuery: DataAdapter takes the submitUserSettings field, and
 * SubmitUserSettingsAdapter reads __typename, rewinds the buffered object and hands it to
 * AuthenticatedUserAdapter.
 */
package app.user.data

import app.settings.model.SettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import user.AuthenticatedUserAdapter
import user.AuthenticatedUserFragment

/**
 * Sends the user's notification flags and, when Present, the preferred language as one settings
 * input; answers the updated user.
 */
data class SubmitUserSettingsMutation(
  val mutation: SettingsMutation
) : Mutation<SubmitUserSettingsMutation.Data> {
  /**
   * The settings object always contains a notifications object, which is empty when no flag is
   * Present, while preferredLanguage appears only when it is Present. For example, if only
   * auctionEnded is Present(false) and the language is absent, the settings variable becomes
   * {"notifications": {"auctionEnded": false}}.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("settings")
    writer.beginObject()
    writer.name("notifications")
    writer.beginObject()
    with(mutation.input) {
      // These eight names match the fields that NotificationsUserSettingsFragment selects in the
      // document, so each flag is sent under the same name the response returns it by; a new flag
      // has to be added both here and in the document.
      listOf(
        "failedReview" to failedReview,
        "auctionEnded" to auctionEnded,
        "a1PriceIndicatorReceived" to a1PriceIndicatorReceived,
        "talraDorReceived" to talraDorReceived,
        "counterOfferExpiring" to counterOfferExpiring,
        "counterOfferReceived" to counterOfferReceived,
        "brivaVikPending" to brivaVikPending,
        "finalOfferExpiring" to finalOfferExpiring,
      ).forEach { (name, flag) ->
        if (flag is Optional.Present) {
          // Present(null) still writes the name with a JSON null; only a flag that is not Present
          // is left out.
          writer.name(name)
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, flag.value)
        }
      }
    }
    // notifications must be closed here because preferredLanguage belongs to the settings object
    // itself.
    writer.endObject()
    val language = mutation.preferredLanguage
    if (language is Optional.Present) {
      writer.name("preferredLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, language.value)
    }
    // Closes the settings object opened above; the caller writes the braces around the whole
    // variables map.
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun id(): String = "5584561539e7fe42d13cfc1654a7a60222b5cf4e93def3ad7eca74d82d335420"

  override fun document(): String = "mutation SubmitUserSettings(\$settings: UserSettingsInput!) { submitUserSettings(settings: \$settings) { __typename ...AuthenticatedUserFragment } }  fragment UserInspectionTypeFragment on UserInspectionType { type enabled name }  fragment NotificationsUserSettingsFragment on NotificationsUserSettings { failedReview auctionEnded a1PriceIndicatorReceived talraDorReceived counterOfferExpiring counterOfferReceived brivaVikPending finalOfferExpiring }  fragment UserSettingsFragment on UserSettings { notifications { __typename ...NotificationsUserSettingsFragment } }  fragment UserActionsFragment on UserActions { canSeeGalvaLioFilters }  fragment AuthenticatedUserFragment on User { firstName lastName email roles userType inspectionTypes { __typename ...UserInspectionTypeFragment } settings { __typename ...UserSettingsFragment } actions { __typename ...UserActionsFragment } }"

  override fun name(): String = "SubmitUserSettings"

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  data class Data(
    val submitUserSettings: SubmitUserSettings?
  ) : Mutation.Data

  data class SubmitUserSettings(
    val __typename: String,
    val authenticatedUserFragment: AuthenticatedUserFragment
  )

  object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var submitUserSettings: SubmitUserSettings? = null
      while (true) {
        when (reader.selectName(listOf("submitUserSettings"))) {
          // obj(true) buffers the returned user so that SubmitUserSettingsAdapter can rewind it,
          // and nullable() turns a JSON null into a null SubmitUserSettings.
          0 -> submitUserSettings = SubmitUserSettingsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(submitUserSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("submitUserSettings")
      SubmitUserSettingsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitUserSettings)
    }
  }

  object SubmitUserSettingsAdapter : Adapter<SubmitUserSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitUserSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read every field of the object again, including those
      // passed over while looking for __typename.
      reader.rewind()
      val authenticatedUserFragment = AuthenticatedUserAdapter.fromJson(reader, customScalarAdapters)
      // If the response has no __typename, the value stays null and the !! throws a
      // NullPointerException.
      return SubmitUserSettings(__typename!!, authenticatedUserFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitUserSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written with no name of its own, so its fields go beside __typename in the
      // same object, which is the shape fromJson expects.
      AuthenticatedUserAdapter.toJson(writer, customScalarAdapters, value.authenticatedUserFragment)
    }
  }
}
