/*
 * Saves additional-info params by passing them straight to the repository.
 */
package additionalinfo2

import app.additionalinfo.AdditionalInfoRepository
import app.additionalinfo.AdditionalInfoSaveParams
import app.usecase.UseCase

class SaveParamsUseCase(private val repository: AdditionalInfoRepository) : UseCase<AdditionalInfoSaveParams>() {
    override suspend fun run(params: AdditionalInfoSaveParams?) {
        // The `!!` means a null params throws NullPointerException here.
        return repository.saveAdditionalInfo(params!!)
    }
}
