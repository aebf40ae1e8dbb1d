/*
 * Callback that turns an OverviewEffect.Restart into a RESTART effect that carries its feedback
 * action id.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.setState
import app.feature.overview.OverviewEffect

internal class FeedbackActionHandler(
    private val viewModel: SolriRaViewModel
) : (OverviewEffect) -> Unit {

    override fun invoke(activeFeedbackPrompt: OverviewEffect) {
        // Every other overview effect is dropped and nothing is posted.
        if (activeFeedbackPrompt is OverviewEffect.Restart) {
            viewModel.liveState.setState(
                GetVinFactory.RESTART(
                    activeFeedbackPrompt.feedbackActionId
                )
            )
        }
    }

}
