/*
 * Converts a fetched notification settings fragment in two directions: into a
 * ManageSettingsDataState for display, and into a SettingsInput that can be sent back in a
 * mutation unchanged.
 */
package settings2

import app.settings.model.SettingsInput
import com.apollographql.apollo3.api.Optional
import settings.ManageSettingsDataState
import settings.NotificationsUserSettings
import user.NotificationsUserSettingsFragment

class SettingsDataMapper {

  /**
   * Each flag gets a fixed numeric id, and the list order is not id order (8 comes third). The
   * trailing false is the error flag, which the repository sets to true only when it has no data.
   */
  fun toSettingsResult(settingsData: NotificationsUserSettingsFragment): ManageSettingsDataState =
    ManageSettingsDataState(
      listOf(
        NotificationsUserSettings(1, settingsData.failedReview),
        NotificationsUserSettings(2, settingsData.auctionEnded),
        NotificationsUserSettings(8, settingsData.finalOfferExpiring),
        NotificationsUserSettings(3, settingsData.a1PriceIndicatorReceived),
        NotificationsUserSettings(4, settingsData.talraDorReceived),
        NotificationsUserSettings(6, settingsData.counterOfferReceived),
        NotificationsUserSettings(5, settingsData.counterOfferExpiring),
        NotificationsUserSettings(7, settingsData.brivaVikPending)
      ),
      false,
    )

  /**
   * The arguments are positional, in the same order the repository uses for named SettingsInput
   * arguments. All are Boolean-like, so swapping two would compile and send the wrong flags.
   */
  fun toSettingsInput(param: NotificationsUserSettingsFragment): SettingsInput =
    SettingsInput(
      Optional.Present(param.failedReview),
      Optional.Present(param.auctionEnded),
      Optional.Present(param.a1PriceIndicatorReceived),
      Optional.Present(param.talraDorReceived),
      Optional.Present(param.counterOfferExpiring),
      Optional.Present(param.counterOfferReceived),
      Optional.Present(param.brivaVikPending),
      Optional.Present(param.finalOfferExpiring)
    )
}
