package com.brisavia.purchaseapp.featureflowmanager.ui.gallery

import app.base.BaseViewModel
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import io.reactivex.Observable

/** What the picker calls on its view model's use cases under other names: their run, and the model's subscription. */
internal operator fun <P, R> ObservableUseCase<P, R>.invoke(params: P): Observable<R> = executeObservable(params)

internal operator fun <P> ExecutorTask<P>.invoke(params: P) = execute(params)

internal fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) = subscribeTo(source, onNext = onNext)
