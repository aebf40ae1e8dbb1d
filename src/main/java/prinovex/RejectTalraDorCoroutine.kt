/*
 * Runs a confirmed offer rejection: it records a tracking event and marks the reject action as
 * loading. It then awaits the reject use case's first result and passes it on.
 */
package prinovex

import kotlinx.coroutines.flow.first

internal class RejectTalraDorCoroutine(private val viewModel: TalraDorSetViewModel) {

    suspend operator fun invoke() {
        val trackingParams = viewModel.trackingParams
        trackingParams.tracker.track(
            "instant_offer_reject_confirmed",
            hashMapOf("inspection_id" to trackingParams.inspectionId)
        )

        viewModel.setState {
            copy(
                isExecutedActionFailed = false,
                rejectTalraDorAction = rejectTalraDorAction.withLoading(true)
            )
        }

        // Suspends until the reject flow emits once, then hands the result to
        // HandleAcceptResultCoroutine.
        val result = viewModel.rejectOfferUseCase.execute(viewModel.evaluationParams.toRange()).first()
        viewModel.launchScope(HandleAcceptResultCoroutine(result, viewModel))
    }
}
