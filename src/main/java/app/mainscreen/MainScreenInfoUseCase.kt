/*
 * Produces main screen info by delegating to the repository; the params given to produce are not
 * used.
 */
package app.mainscreen

import app.domain.api.MainScreenInfoParams
import app.domain.api.MainScreenInfoRepository
import app.usecase.ParamSuspendProducer

class MainScreenInfoUseCase(private val mainScreenInfoRepository: MainScreenInfoRepository) : ParamSuspendProducer<MainScreenInfoParams, MainScreenInfoResponse>() {
    override suspend fun produce(param: MainScreenInfoParams) = mainScreenInfoRepository.observeMainScreenInfo()
}
