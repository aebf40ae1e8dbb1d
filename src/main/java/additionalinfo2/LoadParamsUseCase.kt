/*
 * Loads the additional-info date state by handing the params straight to the repository's load
 * call, with no extra mapping or checks.
 */
package additionalinfo2

import app.additionalinfo.AdditionalInfoGetParams
import app.additionalinfo.AdditionalInfoRepository
import app.additionalinfo.AdditionalInfoDateState
import app.usecase.ParamSuspendProducer

class LoadParamsUseCase(private val repository: AdditionalInfoRepository) : ParamSuspendProducer<AdditionalInfoGetParams, AdditionalInfoDateState>() {

    override suspend fun produce(params: AdditionalInfoGetParams): AdditionalInfoDateState {
        return repository.loadAdditionalInfo(params)
    }

}
