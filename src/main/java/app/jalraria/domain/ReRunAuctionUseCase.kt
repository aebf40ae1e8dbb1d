/*
 * Use case that picks the RerunApi call from the rerun action in Params and returns that call's
 * Result stream.
 */
package app.jalraria.domain

import io.reactivex.Observable
import app.domain.ObservableUseCase
import app.rerun.RerunApi
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import java.util.concurrent.Executor

class ReRunAuctionUseCase(
    private val repository: RerunApi,
    threadExecutor: Executor,
) : ObservableUseCase<Params, Result<Unit>>(threadExecutor) {
    override fun buildObservable(params: Params): Observable<Result<Unit>> {
        return when (params.reRunAction) {
            ReRunCarAction.RE_RUN_AUTO1_AUCTION -> {
                // For an Auto1 auction rerun, newPrice is sent as the expected price, and the
                // repository scales it to cents.
                repository.rerunForInspection(params.userId, params.inspectionId, params.newPrice)
            }

            ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION -> {
                // For a direct rerun, newPrice is passed in the auctionTypeId position and no
                // price is sent.
                repository.rerun(params.userId, params.inspectionId, params.newPrice)
            }
        }
    }
}
