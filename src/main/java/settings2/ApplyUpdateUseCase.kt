/*
 * Use case that hands a language-update parameter to the repository's updateNotificationSetting
 * and returns its Boolean success flag.
 */
package settings2

import app.usecase.ParamSuspendProducer
import params.UpdateUserLanguageParam
import settings.ManageSettingsRepository

class ApplyUpdateUseCase(
  private val repository: ManageSettingsRepository,
) : ParamSuspendProducer<UpdateUserLanguageParam, Boolean>() {

  override suspend fun produce(param: UpdateUserLanguageParam): Boolean =
    repository.updateNotificationSetting(param)
}
