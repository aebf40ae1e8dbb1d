/*
 * Wraps VIN submission as an observable use case, passing the input straight to the repository and
 * returning its stream of network results unchanged.
 */
package inspection6

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import c00.VinInput
import c00.VinRepository
import c00.VinSubmitResult
import io.reactivex.Observable
import java.util.concurrent.Executor

internal class SubmitVinUseCase(
    private val vinRepository: VinRepository,
    executor: Executor
) : ObservableUseCase<VinInput, NetworkResult<VinSubmitResult>>(executor) {
    override fun buildObservable(params: VinInput): Observable<NetworkResult<VinSubmitResult>> {
        return vinRepository.submitVin(params)
    }
}
