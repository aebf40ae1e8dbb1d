/*
 * Runs the start of a submission. invoke turns on the progress flag, starts the countdown, then
 * collects submit results until the use case's flow ends. When the countdown ends,
 * OnDismissedCallback turns on the submitted message. Each result goes to
 * HandleSubmitErrorSuspend. On success it launches the feedback request. On failure it cancels the
 * countdown and clears both progress flags. It then re-submits the missing sections or sends an
 * error message key.
 */
package overview2

import androidx.lifecycle.viewModelScope
import app.evaluation2.Failure
import app.evaluation2.SubmitResult
import app.evaluation2.SubmitSuccess
import app.overview.OverviewEventHolder
import app.report.action.SubmitSection
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.GalvaLioNotSetError
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.SubmitError
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.SyncError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows the progress, starts the countdown and handles the results of the submission. */
class InitialLoadSuspend(private val viewModel: OverviewViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.applyReducer(SetLoadingState)
    // The countdown starts before collection, so it runs while the submission is in flight.
    viewModel.countdownTimer.start(OnDismissedCallback(viewModel), viewModel.viewModelScope)
    // collectLatest cancels an unfinished handler when a newer result arrives.
    viewModel.submitPiUseCase.produce(viewModel.evaluationParams).collectLatest(
        HandleSubmitErrorSuspend(viewModel)
    )
  }

  object SetLoadingState : (OverviewState) -> OverviewState {
    override fun invoke(state: OverviewState): OverviewState =
        state.copy(showProgress = true)
  }

  /** Called when the countdown ends: shows the submitted message. */
  class OnDismissedCallback(private val viewModel: OverviewViewModel) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.reduceState(SetSubmittedState)
  }

  class HandleSubmitErrorSuspend(private val viewModel: OverviewViewModel) : suspend (SubmitResult) -> Unit {
    override suspend operator fun invoke(submitResult: SubmitResult) {
      if (submitResult !is SubmitSuccess) {
        // Results that are neither success nor Failure are ignored, leaving the progress and
        // countdown as they are.
        if (submitResult !is Failure) return
        val exception = submitResult.exception
        viewModel.countdownTimer.cancel()
        viewModel.applyReducer(ClearLoadingState)
        // A GalvaLioNotSetError re-submits just the guaranteed-price section, and a SubmitError
        // re-submits its missingMutations. Any other exception only sends an error message key.
        when (exception) {
          is GalvaLioNotSetError ->
              viewModel.submitInspection(listOf(SubmitSection.GUARANTEED_PRICE))
          is SubmitError ->
              viewModel.submitInspection(exception.missingMutations)
          is SyncError ->
              viewModel.overviewNavigator.send(OverviewEventHolder.ShowError(message = "eva_app_pi_carOverview_submitInspection_fail"))
          else ->
              viewModel.overviewNavigator.send(OverviewEventHolder.ShowError(message = "common_error_message"))
        }
      } else {
        // The result's stockNumber is passed on as the pageId of the feedback input.
        viewModel.launchScope(SubmitInspectionLambda(viewModel, submitResult.stockNumber))
      }
    }

    object ClearLoadingState : (OverviewState) -> OverviewState {
      override fun invoke(state: OverviewState): OverviewState =
          state.copy(showProgress = false, showProgressMessage = false)
    }
  }
}
