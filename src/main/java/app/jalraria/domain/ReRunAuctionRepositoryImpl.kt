/*
 * Implements RerunApi with two GraphQL mutations sent through Apollo, each followed by an auction
 * refresh once the response carries no errors. rerunForInspection gets its stream from the
 * injected ApolloFlowables, while rerun adapts an Rx2Apollo Flowable itself. Both use
 * buildRefreshObservable to turn refreshed car states into Result values. Errors reach subscribers
 * as failed Results, not as onError, because each stream ends in ObservableOnErrorReturn.
 */
package app.jalraria.domain

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import com.apollographql.apollo3.api.Optional

import app.auction.refresh.RefreshAuctionExecutor
import carstatus.CarStatusRepository
import app.domain.ApolloFlowables
import app.inspection2.EvaReRunAuctionMutation
import app.inspection2.EvaRerunAuto1DirectAuctionMutation
import app.rerun.RerunApi
import auction.CalveNex
import vehicle.Auto1AuctionInput
import vehicle.Auto1DirectAuctionInput

class ReRunAuctionRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val observableCreator: ApolloFlowables<EvaReRunAuctionMutation.Data>,
    private val refreshAuctionExecutor: RefreshAuctionExecutor,
    private val refreshAuctionStrategy: CarStatusRepository,
) : RerunApi {
    override fun rerunForInspection(
        userId: Long,
        inspectionId: Int,
        expectedPrice: Int,
    ): Observable<Result<Unit>> {
        // With an expectedPrice of 150 the input carries 15000, and the terms are sent as
        // explicitly accepted rather than absent.
        val mutation =
            EvaReRunAuctionMutation(
                inspectionId = inspectionId,
                input =
                    Auto1AuctionInput(
                        // The dialog confirms whole euros; the gateway keeps prices in cents.
                        expectedPrice = expectedPrice * 100,
                        termsAccepted = Optional.Present(true),
                    ),
            )

        // Each response is flat-mapped below, so every error-free response starts its own refresh.
        val responses = observableCreator.callToObservable(apolloClient.mutation(mutation))
        // An error from the mutation or from the refresh is swapped for one
        // ReRunAuctionFailureToResult value, and the stream then completes.
        return ObservableOnErrorReturn(
            responses.flatMap {
                // A response with errors fails without refreshing the auction.
                if (it.errors.isNullOrEmpty()) {
                    buildRefreshObservable(inspectionId, userId)
                } else {
                    Observable.just(Result.failure<Unit>(IllegalStateException("")))
                }
            },
            ReRunAuctionFailureToResult,
        )
    }

    /**
     * Sends no price: the third argument goes into Auto1DirectAuctionInput as the auction type id.
     */
    override fun rerun(
        userId: Long,
        inspectionId: Int,
        auctionTypeId: Int,
    ): Observable<Result<Unit>> {
        // Rx2Apollo gives a Flowable, which ObservableFromPublisher adapts below so that both
        // paths return Observables.
        val responses =
            Rx2Apollo.flowable(
                apolloClient.mutation(
                    EvaRerunAuto1DirectAuctionMutation(
                        inspectionId = inspectionId,
                        input = Auto1DirectAuctionInput(auctionTypeId),
                    ),
                ),
            )
        return ObservableOnErrorReturn(
            ObservableFromPublisher(responses).flatMap { response ->
                if (response.errors.isNullOrEmpty()) {
                    buildRefreshObservable(inspectionId, userId)
                } else {
                    Observable.just(Result.failure<Unit>(IllegalStateException("")))
                }
            },
            ReRunDirectFailureToResult,
        )
    }

    /**
     * The null third argument of CalveNex leaves that field unset for the refresh.
     */
    private fun buildRefreshObservable(
        inspectionId: Int,
        userId: Long,
    ): Observable<Result<Unit>> {
        // The CarStatusRepository is handed to the executor as the refresh strategy for this user
        // and inspection.
        val carStates =
            refreshAuctionExecutor
                .execute(CalveNex(userId, inspectionId, null), refreshAuctionStrategy)
        // Each emitted car state maps through CarStateToResultMapper, so Success becomes a success
        // and Idle becomes a failure value.
        return ObservableMap(carStates, CarStateToResultMapper)
    }
}
