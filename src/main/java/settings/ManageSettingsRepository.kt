/*
 * Suspending settings contract, so callers need a coroutine: fetch or update notification
 * settings, each returning a ManageSettingsDataState, and submit a user-language parameter whose
 * outcome is only a Boolean.
 */
package settings

import params.UpdateNotificationSettingsParam
import params.UpdateUserLanguageParam

interface ManageSettingsRepository {

    suspend fun getManageSettings() : ManageSettingsDataState

    suspend fun updateSettings(param: UpdateNotificationSettingsParam) : ManageSettingsDataState

    suspend fun updateNotificationSetting(param: UpdateUserLanguageParam): Boolean


}
