/*
 * Use case that loads the current notification settings state from the repository through a
 * no-argument suspend produce call.
 */
package settings2

import app.usecase.SuspendProducer
import settings.ManageSettingsDataState
import settings.ManageSettingsRepository

class GetSettingsUseCase(
  private val repository: ManageSettingsRepository,
) : SuspendProducer<ManageSettingsDataState>() {

  override suspend fun produce(): ManageSettingsDataState = repository.getManageSettings()
}
