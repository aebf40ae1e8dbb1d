/*
 * Sends a lower expected price for an inspection as a GraphQL mutation and turns the outcome into
 * a Success or Failure state. The request goes through the executor's Apollo client and flowable
 * helper. A response without errors triggers an auction refresh through RefreshAuctionExecutor,
 * with the car status repository as the strategy, and the result of that refresh decides the final
 * state.
 */
package app.decreaseprice

import app.auction.refresh.RefreshAuctionExecutor
import carstatus.CarStatusRepository
import app.inspection2.EvaDecreaseExpectedPriceMutation
import auction.CalveNex
import io.reactivex.Observable
import soltetia.DecreaseExpectedPriceParams
import soltetia.DecreaseExpectedPriceRepository
import soltetia.DecreasePriceResult as DecreasePriceDataState
import app.lorlabex.toObservable

class DecreasePriceRepositoryImpl(
    private val decreasePriceExecutor: DecreasePriceExecutor,
    private val refreshAuctionExecutor: RefreshAuctionExecutor,
    private val refreshAuctionStrategy: CarStatusRepository
) : DecreaseExpectedPriceRepository {

    override fun decrease(params:
                          DecreaseExpectedPriceParams): Observable<DecreasePriceDataState> {
        // inspection details from the response are not saved on this path
        val refresh = false
        // The mutation carries only the inspection id and the new price; the user id is used later
        // for the auction refresh.
        return decreasePriceExecutor.decreasePriceCreator.toObservable(
            decreasePriceExecutor.apolloClient.mutation(
                EvaDecreaseExpectedPriceMutation(
                    inspectionId = params.inspectionId,
                    expectedPrice = params.price
                )
            )
        )
            .map {
                // A response counts as successful when its error list is null or empty, whether or
                // not data is present.
                if (it.errors.isNullOrEmpty())  {
                    if (refresh) it.data?.evaDecreaseExpectedPrice?.inspectionDetailsFragment?.let {
                        decreasePriceExecutor.save(params.inspectionId, params.userId, it)
                    }
                    // Success here means only that the mutation returned no errors; the flatMap
                    // below then refreshes the auction for this user and inspection, where an Idle
                    // refresh result becomes Failure.
                    DecreasePriceDataState.Success
                } else {
                    // Failure skips the refresh and is passed through; an error thrown anywhere in
                    // the chain is also replaced by Failure, so the stream emits a value instead
                    // of ending in an error.
                    DecreasePriceDataState.Failure
                }
            }
            .flatMap { result: DecreasePriceDataState ->
                when(result) {
                    is DecreasePriceDataState.Success ->
                        refreshAuctionExecutor
                            .execute(
                                CalveNex(params.userId,
                                    params.inspectionId, null), refreshAuctionStrategy
                            ).map(CarStateToDataStateMapper)
                    else -> Observable.just(result)
                }
            }
            .onErrorResumeNext(Observable.just(DecreasePriceDataState.Failure))
    }
}
