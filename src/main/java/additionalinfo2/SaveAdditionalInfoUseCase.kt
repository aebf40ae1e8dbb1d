/*
 * Use case that passes its parameters to the repository's deleteAdditionalInfo. Null parameters
 * throw a NullPointerException before any repository call.
 */
package additionalinfo2

import app.additionalinfo.AdditionalInfoRepository
import app.additionalinfo.AdditionalInfoSaveParams
import app.usecase.UseCase

class SaveAdditionalInfoUseCase(
    private val repository: AdditionalInfoRepository
) : UseCase<AdditionalInfoSaveParams>() {
    override suspend fun run(params: AdditionalInfoSaveParams?) {
        repository.deleteAdditionalInfo(params!!)
    }
}
