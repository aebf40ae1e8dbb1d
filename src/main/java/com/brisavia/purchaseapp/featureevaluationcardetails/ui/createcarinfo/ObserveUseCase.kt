package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.BaseViewModel
import io.reactivex.Observable

/**
 * Subscribes the view model to a use case's stream and hands each value to onNext: the view
 * model's own subscription (BaseViewModel.subscribeTo), under the name CarInfoViewModel calls.
 */
internal fun <T : Any> BaseViewModel<*>.observe(source: Observable<T>, onNext: (T) -> Unit) {
    subscribeTo(source, onNext = onNext)
}
