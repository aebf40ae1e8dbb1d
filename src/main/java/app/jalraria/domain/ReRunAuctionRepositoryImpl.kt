package app.jalraria.domain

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
    private val apolloClient: k8.b_2,
    private val observableCreator: ApolloFlowables<EvaReRunAuctionMutation.Data>,
    private val refreshAuctionExecutor: RefreshAuctionExecutor,
    private val refreshAuctionStrategy: CarStatusRepository,
) : RerunApi {
    /**
     * Reruns the auction at the expected price, then refreshes the car state to confirm the
     * result.
     */
    override fun rerunForInspection(
        userId: Long,
        inspectionId: Int,
        expectedPrice: Int,
    ): lf0.l_2<Result<Unit>> {
        val mutation =
            EvaReRunAuctionMutation(
                inspectionId = inspectionId,
                input =
                    Auto1AuctionInput(
                        expectedPrice = expectedPrice,
                        confirmation = Optional.Present(true),
                    ),
            )

        // Refresh starts only after the mutation response arrives, so a failed mutation never
        // triggers it.
        val responses = observableCreator.observe(apolloClient.c(mutation))
        // Any thrown error in the chain becomes a failure Result, so subscribers get a value
        // instead of an error.
        return xf0.e0_2(
            responses.i {
                // A response with errors fails without refreshing the auction.
                if (it.d.isNullOrEmpty()) {
                    buildRefreshObservable(inspectionId, userId)
                } else {
                    lf0.l_2.l(Result.failure<Unit>(IllegalStateException("")))
                }
            },
            ReRunAuctionFailureToResult,
        )
    }

    /**
     * auctionTypeId comes from Params.newPrice when the direct rerun action is chosen.
     */
    override fun rerun(
        userId: Long,
        inspectionId: Int,
        auctionTypeId: Int,
    ): lf0.l_2<Result<Unit>> {
        val responses =
            b50.a_2.c(
                apolloClient.c(
                    EvaRerunAuto1DirectAuctionMutation(
                        inspectionId = inspectionId,
                        input = Auto1DirectAuctionInput(auctionTypeId),
                    ),
                ),
            )
        // An empty or null error list leads to a refresh, the same rule as the auction rerun.
        return xf0.e0_2(
            xf0.v_2(responses).i { response ->
                if (response.d.isNullOrEmpty()) {
                    buildRefreshObservable(inspectionId, userId)
                } else {
                    lf0.l_2.l(Result.failure<Unit>(IllegalStateException("")))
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
    ): lf0.l_2<Result<Unit>> {
        val carStates =
            refreshAuctionExecutor
                .execute(CalveNex(inspectionId, userId, null), refreshAuctionStrategy)
        // Each refreshed car state maps to one Result, so several states give several results.
        return xf0.b0_2(carStates, CarStateToResultMapper)
    }
}
