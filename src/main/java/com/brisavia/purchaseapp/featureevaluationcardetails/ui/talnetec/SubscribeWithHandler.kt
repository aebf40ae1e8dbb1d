package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.base.BaseViewModel
import io.reactivex.Observable

/**
 * The TalneTec view model subscribes under this name: the source's items go to onNext on the main
 * thread, and the subscription is disposed with the view model (BaseViewModel.subscribeTo).
 */
internal fun <T : Any> BaseViewModel<*>.subscribeWithHandler(source: Observable<T>, onNext: (T) -> Unit) =
    subscribeTo(source, onNext)
