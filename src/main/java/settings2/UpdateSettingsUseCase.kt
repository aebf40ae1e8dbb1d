/*
 * Use case that passes a full set of notification flags to the repository's updateSettings and
 * returns the resulting state, which has error = true when the update failed.
 */
package settings2

import app.usecase.ParamSuspendProducer
import params.UpdateNotificationSettingsParam
import settings.ManageSettingsDataState
import settings.ManageSettingsRepository

class UpdateSettingsUseCase(
  private val repository: ManageSettingsRepository,
) : ParamSuspendProducer<UpdateNotificationSettingsParam, ManageSettingsDataState>() {

  override suspend fun produce(param: UpdateNotificationSettingsParam): ManageSettingsDataState =
    repository.updateSettings(param)
}
