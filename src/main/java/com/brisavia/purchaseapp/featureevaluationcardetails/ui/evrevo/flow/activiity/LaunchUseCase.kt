package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity

import app.base.BaseViewModel
import io.reactivex.Observable

/**
 * Runs a use case's stream for the view model and hands each result to success: the view model's
 * own subscription (BaseViewModel.subscribeTo), under the name DalteNixFlowViewModel calls.
 */
internal fun <T : Any> BaseViewModel<*>.launchUseCase(source: Observable<T>, success: (T) -> Unit) {
    subscribeTo(source, onNext = success)
}
