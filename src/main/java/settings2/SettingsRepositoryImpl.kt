/*
 * Reads and writes the user's notification settings through an Apollo GraphQL client and uses
 * SettingsDataMapper to turn responses into ManageSettingsDataState. querySettings and
 * mutateSettings run the fetch query and the submit mutation, and both turn exceptions into null.
 * The overridden methods then turn that null into an error state or false. A language update needs
 * a query first, because its mutation re-sends the fetched notification values along with the
 * language.
 */
package settings2

import app.settings.model.SettingsInput
import app.settings.model.SettingsMutation
import app.user.data.FetchAuthenticatedUserQuery
import app.user.data.SubmitUserSettingsMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import params.UpdateNotificationSettingsParam
import params.UpdateUserLanguageParam
import settings.ManageSettingsDataState
import settings.ManageSettingsRepository
import user.NotificationsUserSettingsFragment

class SettingsRepositoryImpl(
  private val apolloClient: ApolloClient,
  private val manageSettingsDataMapper: SettingsDataMapper,
) : ManageSettingsRepository {

  /**
   * A null fragment, whether from a failed request or a missing path, gives an empty list with
   * error = true.
   */
  override suspend fun getManageSettings(): ManageSettingsDataState =
    querySettings()?.let { manageSettingsDataMapper.toSettingsResult(it) }
      ?: ManageSettingsDataState(emptyList(), error = true)

  override suspend fun updateSettings(
    param: UpdateNotificationSettingsParam
  ): ManageSettingsDataState {
    // preferredLanguage is Absent, so this mutation changes only the notification flags. The state
    // returned afterwards is mapped from the server's response, not from the param.
    val mutation = SettingsMutation(
      input = SettingsInput(
        failedReview = Optional.Present(param.failedReview),
        auctionEnded = Optional.Present(param.auctionEnded),
        a1PriceIndicatorReceived = Optional.Present(param.a1PriceIndicatorReceived),
        talraDorReceived = Optional.Present(param.talraDorReceived),
        counterOfferExpiring = Optional.Present(param.counterOfferExpiring),
        counterOfferReceived = Optional.Present(param.counterOfferReceived),
        brivaVikPending = Optional.Present(param.brivaVikPending),
        finalOfferExpiring = Optional.Present(param.finalOfferExpiring)
      ),
      preferredLanguage = Optional.Absent
    )
    return mutateSettings(mutation)?.let { manageSettingsDataMapper.toSettingsResult(it) }
      ?: ManageSettingsDataState(emptyList(), error = true)
  }

  // Re-submits the current notification settings together with the requested language.
  override suspend fun updateNotificationSetting(param: UpdateUserLanguageParam): Boolean =
    try {
      // If the query gives null, no mutation is sent and the result is false. A null languageCode
      // becomes Optional.Absent, so the language field is left out of the input.
      querySettings()?.let { settings ->
        mutateSettings(
          SettingsMutation(
            manageSettingsDataMapper.toSettingsInput(settings),
            preferredLanguage = param.languageCode
              ?.let { Optional.Present(it) }
              ?: Optional.Absent
          )
        )
        // This is reached once mutateSettings returns, whatever fragment it gave back.
        true
      } ?: false
    } catch (e: Exception) {
      // Any exception that escapes the block, including one thrown by the mapper, gives false.
      false
    }

  // Returns null when the request fails or the response carries errors.
  suspend fun querySettings(): NotificationsUserSettingsFragment? = try {
    // Only response.hasErrors() is checked here; when it is true the result is null, treated like a failed
    // request.
    apolloClient.query(FetchAuthenticatedUserQuery()).execute().let { response ->
      if (response.hasErrors()) {
        null
      } else {
        // A null at any step along this nested path makes the whole result null.
        response.data?.myUser?.authenticatedUserFragment?.settings
          ?.userSettingsFragment?.notifications?.notificationsUserSettingsFragment
      }
    }
  } catch (e: Exception) {
    null
  }

  suspend fun mutateSettings(mutation: SettingsMutation): NotificationsUserSettingsFragment? =
    try {
      // Unlike querySettings, the response's hasErrors() is not consulted; a missing path yields null.
      apolloClient.mutation(SubmitUserSettingsMutation(mutation)).execute().let { response ->
        response.data?.submitUserSettings?.authenticatedUserFragment?.settings
          ?.userSettingsFragment?.notifications?.notificationsUserSettingsFragment
      }
    } catch (e: Exception) {
      null
    }
}
