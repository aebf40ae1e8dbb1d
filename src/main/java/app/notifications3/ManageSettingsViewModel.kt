/*
 * Drives the notification settings screen by loading the user's settings, mapping them to rows
 * through SettingsMapper, and saving toggles. On creation it starts collecting actions into a
 * NotificationEventCollector built with this view model. provideDefaultSettingsData fetches once
 * and publishes the loading flag, error flag and rows. updateSetting flips one row at once, sends
 * every flag read back from the rows, then takes the server's list on success or keeps the local
 * flip on failure. retryAction holds the last operation so it can be re-run, and is cleared
 * whenever a fetch or save succeeds.
 */
package app.notifications3

import app.base.StateViewModel
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageSettingsAction
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageSettingsNav
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.NotificationEventCollector
import kotlinx.coroutines.flow.first
import params.UpdateNotificationSettingsParam
import settings.ManageSettingsDataState

class ManageSettingsViewModel(
    private val getNotificationSettingsUseCase: SuspendProducer<ManageSettingsDataState>,
    private val updateNotificationSettingsUseCase: ParamSuspendProducer<UpdateNotificationSettingsParam, ManageSettingsDataState>,
    private val manageSettingsViewStateMapper: SettingsMapper
) : StateViewModel<ManageSettingsViewState, ManageSettingsAction, ManageSettingsNav>(ManageSettingsViewState()) {

    /**
     * Re-runnable last operation. It is set before each fetch or save, cleared on success, and
     * left in place on error.
     */
    var retryAction: (() -> Unit)? = null

    init {
        launchScope {
            loadSettings()
        }
    }

    // Never returns: keeps handling incoming actions for the lifetime of the scope.
    suspend fun loadSettings() {
        // Each action goes to a NotificationEventCollector holding this view model.
        actions.collect(NotificationEventCollector(this))
    }

    fun provideDefaultSettingsData() {
        retryAction = { provideDefaultSettingsData() }
        launchScope {
            applyReducer { it.copy(loading = true) }
            // first() suspends until the use case's flow emits, then takes only that value and
            // ignores any later ones.
            val data = getNotificationSettingsUseCase.asFlow().first()
            if (!data.error) retryAction = null
            applyReducer {
                it.copy(loading = false).copy(
                    errorLoadingData = data.error,
                    settingsList = manageSettingsViewStateMapper.buildSettingsList(
                        data.notificationSettings
                    )
                )
            }
        }
    }

    suspend fun updateSetting(setting: SingleSettingsItem) {
        // Works on a mutable copy of the current rows; a null list stays null here and becomes an
        // empty list below.
        val list = stateFlow().value.settingsList?.toMutableList()
        // Rows are matched by title, so titles act as keys; no match (-1) leaves the list
        // unchanged while the save still goes ahead.
        list?.indexOfFirst { it.title == setting.title }?.takeIf { it != -1 }?.let {
            val item = list[it]
            // The new value is the inverse of the passed setting's value, not of the stored row's:
            // a setting passed with switchValue true is stored as false.
            list[it] = SingleSettingsItem(
                isHeader = item.isHeader,
                header = item.header,
                title = item.title,
                description = item.description,
                switchValue = !setting.switchValue
            )
        }
        val settingsList = list ?: emptyList()

        // Published before the save so the screen shows the flip and which row is pending.
        applyReducer {
            it.copy(
                errorLoadingData = false,
                settingsList = settingsList,
                settingInProgress = setting
            )
        }
        // Each flag is read back by title from the updated rows, so these keys must match the
        // titles SettingsMapper writes; with an empty list no lookup finds a row.
        val updateSettingParam = UpdateNotificationSettingsParam(
            failedReview = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_failed_review_title",
                settingsList
            ),
            auctionEnded = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_auction_finalOffer_title",
                settingsList
            ),
            a1PriceIndicatorReceived = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_pi_price_received_title",
                settingsList
            ),
            talraDorReceived = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_offer_received_title",
                settingsList
            ),
            counterOfferReceived = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_counter_offer_received_title",
                settingsList
            ),
            counterOfferExpiring = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_counter_offer_expiring_title",
                settingsList
            ),
            brivaVikPending = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_brivaVik_pending_title",
                settingsList
            ),
            finalOfferExpiring = manageSettingsViewStateMapper.isSettingEnabled(
                "notification_final_offer_expiring_title",
                settingsList
            ),
        )
        val updateSettingsState = updateNotificationSettingsUseCase.produce(updateSettingParam)
        if (!updateSettingsState.error) {
            retryAction = null
        }
        // On error the local flip and pending row are kept and errorLoadingData is set. On success
        // the rows are rebuilt from the server's response and the pending row is cleared.
        applyReducer {
            it.copy(
                errorLoadingData = updateSettingsState.error,
                settingsList = if (updateSettingsState.error) it.settingsList
                else manageSettingsViewStateMapper.buildSettingsList(
                    settings = updateSettingsState.notificationSettings
                ),
                settingInProgress = if (updateSettingsState.error) it.settingInProgress
                else null
            )
        }
    }
}
