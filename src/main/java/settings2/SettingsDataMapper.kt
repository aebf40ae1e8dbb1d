package settings2

import app.settings.model.SettingsInput
import l8.x_2
import settings.ManageSettingsDataState
import settings.NotificationsUserSettings
import user.NotificationsUserSettingsFragment

class SettingsDataMapper {

  /**
   * Ids are fixed per flag and listed in display order, not id order; 8 (finalOfferExpiring) sits
   * third.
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
   * Arguments are positional and follow the SettingsInput order, which differs from the display
   * order above; keep both aligned with updateSettings.
   */
  fun toSettingsInput(param: NotificationsUserSettingsFragment): SettingsInput =
    SettingsInput(
      x_2.c_2(param.failedReview),
      x_2.c_2(param.auctionEnded),
      x_2.c_2(param.a1PriceIndicatorReceived),
      x_2.c_2(param.talraDorReceived),
      x_2.c_2(param.counterOfferExpiring),
      x_2.c_2(param.counterOfferReceived),
      x_2.c_2(param.brivaVikPending),
      x_2.c_2(param.finalOfferExpiring)
    )
}
