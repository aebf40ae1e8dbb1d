/*
 * Loads the verification for an inspection and user and turns it into reason items. It also builds
 * a verification from edited items and saves it.
 */
package com.brisavia.purchaseapp.solrira.ui.notification

import app.base.BaseViewModel
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import solrira.notification.view.ItemUI as ReasonItem
import solrira.notification.view.VerificationBuilder
import app.verification.SaveVerificationParams
import app.verification.VerificationState

class FailedReasonViewModel(
    val verificationUseCase: ObservableUseCase<CarInfoParams, VerificationState>,
    val saveVerificationUseCase: ExecutorTask<SaveVerificationParams>,
    val viewStateMapper: FailedReasonViewStateMapper,
    val verificationBuilder: VerificationBuilder
) : BaseViewModel<FailedReasonViewState>() {

    override fun initialState(): FailedReasonViewState {
        return FailedReasonViewState.InitialState
    }

    fun getVerification(params: EvaluationParams) {
        // Maps each observed verification through the mapper's builder into a LoadedState and
        // posts it to liveState. Nothing here sets LoadingState.
        subscribeTo(
            verificationUseCase.executeObservable(CarInfoParams(params.inspectionId, params.userId))
                .map { verification -> FailedReasonViewState.LoadedState(viewStateMapper.builder.buildItems(verification)) },
            { state -> liveState.value = state }
        )
    }

    fun update(params: EvaluationParams, items: List<ReasonItem>) {
        // Builds the verification from the inspection id, user id and items, then hands it to the
        // save task without posting any state.
        val verification = verificationBuilder.buildVerification(params.inspectionId, params.userId, items)
        saveVerificationUseCase.execute(SaveVerificationParams(verification))
    }

}
