package settings2

import app.settings.model.SettingsInput
import app.settings.model.SettingsMutation
import app.user.data.FetchAuthenticatedUserQuery
import app.user.data.SubmitUserSettingsMutation
import k8.b_2
import l8.x_2
import params.UpdateNotificationSettingsParam
import params.UpdateUserLanguageParam
import settings.ManageSettingsDataState
import settings.ManageSettingsRepository
import user.NotificationsUserSettingsFragment

class SettingsRepositoryImpl(
  private val apolloClient: b_2,
  private val manageSettingsDataMapper: SettingsDataMapper,
) : ManageSettingsRepository {

  override suspend fun getManageSettings(): ManageSettingsDataState =
    querySettings()?.let { manageSettingsDataMapper.toSettingsResult(it) }
      ?: ManageSettingsDataState(emptyList(), error = true)

  override suspend fun updateSettings(
    param: UpdateNotificationSettingsParam
  ): ManageSettingsDataState {
    val mutation = SettingsMutation(
      input = SettingsInput(
        failedReview = x_2.c_2(param.failedReview),
        auctionEnded = x_2.c_2(param.auctionEnded),
        a1PriceIndicatorReceived = x_2.c_2(param.a1PriceIndicatorReceived),
        talraDorReceived = x_2.c_2(param.talraDorReceived),
        counterOfferExpiring = x_2.c_2(param.counterOfferExpiring),
        counterOfferReceived = x_2.c_2(param.counterOfferReceived),
        brivaVikPending = x_2.c_2(param.brivaVikPending),
        finalOfferExpiring = x_2.c_2(param.finalOfferExpiring)
      ),
      preferredLanguage = x_2.a_2
    )
    return mutateSettings(mutation)?.let { manageSettingsDataMapper.toSettingsResult(it) }
      ?: ManageSettingsDataState(emptyList(), error = true)
  }

  // Re-submits the current notification settings together with the requested language.
  override suspend fun updateNotificationSetting(param: UpdateUserLanguageParam): Boolean =
    try {
      // The current settings are fetched first so the language mutation re-sends them unchanged;
      // if that read fails, nothing is submitted and the result is false.
      querySettings()?.let { settings ->
        mutateSettings(
          SettingsMutation(
            manageSettingsDataMapper.toSettingsInput(settings),
            preferredLanguage = param.languageCode
              ?.let { x_2.c_2(it) }
              ?: x_2.a_2
          )
        )
        // True once a read succeeded and the mutation was sent, even if mutateSettings returned
        // null.
        true
      } ?: false
    } catch (e: Exception) {
      false
    }

  // Returns null when the request fails or the response carries errors.
  suspend fun querySettings(): NotificationsUserSettingsFragment? = try {
    // Only response.a() is checked here; when it is true the result is null, treated like a failed
    // request.
    apolloClient.g(FetchAuthenticatedUserQuery()).b().let { response ->
      if (response.a()) {
        null
      } else {
        response.c?.myUser?.authenticatedUserFragment?.settings
          ?.userSettingsFragment?.notifications?.notificationsUserSettingsFragment
      }
    }
  } catch (e: Exception) {
    null
  }

  suspend fun mutateSettings(mutation: SettingsMutation): NotificationsUserSettingsFragment? =
    try {
      // Unlike querySettings, the response's a() is not consulted; a missing path yields null.
      apolloClient.c(SubmitUserSettingsMutation(mutation)).b().let { response ->
        response.c?.submitUserSettings?.authenticatedUserFragment?.settings
          ?.userSettingsFragment?.notifications?.notificationsUserSettingsFragment
      }
    } catch (e: Exception) {
      null
    }
}
