/*
 * Builds the FeedbackViewModel for the Koin factory definition in the dialog's MODULE, so each
 * request yields a new view model. It ignores the passed parameters and takes the submit use case
 * from the calling scope.
 */
package com.brisavia.purchaseapp.solrira.ui.inappreview.feedback

import app.domain.ObservableUseCase
import app.navigation3.Outcome
import app.carinfo.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object InAppReviewFeedbackViewModelFactory : (Scope, ParametersHolder) -> FeedbackViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
        // The submit use case is registered under a named qualifier
        val submitFeedbackUseCase: ObservableUseCase<String, Outcome> =
            scope.get(qualifier = named("InAppReviewSubmitFeedbackUseCase"))
        return FeedbackViewModel(submitFeedbackUseCase)
    }
}
