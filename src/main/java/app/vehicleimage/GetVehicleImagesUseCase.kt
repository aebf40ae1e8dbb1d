/*
 * Wraps GeneralImageRepository.getGeneralImages as an executor-scheduled Observable use case.
 */
package app.vehicleimage

import app.domain.ObservableUseCase
import app.generalimage.GeneralImage
import app.generalimage.GeneralImageRepository
import app.generalimage.GeneralImagesGetParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class GetVehicleImagesUseCase(
    threadExecutor: Executor,
    private val repository: GeneralImageRepository
) : ObservableUseCase<Any, List<GeneralImage>>(threadExecutor) {
    override fun buildObservable(params: Any): Observable<List<GeneralImage>> {
        // The params must be a GeneralImagesGetParams; any other type throws ClassCastException
        // here.
        return repository.getGeneralImages(params as GeneralImagesGetParams)
    }
}
