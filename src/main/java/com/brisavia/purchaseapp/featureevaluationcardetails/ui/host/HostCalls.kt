package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import app.domain.ObservableUseCase
import app.util3.EvaluationSessionStorage
import io.reactivex.Observable

// Members that the car details host calls under other names than they stand.

/** The session's evaluation ids (BaseMvpFragment's session). */
internal fun CarDetailsHostFragment.getSession(): EvaluationSessionStorage = session

internal fun EvaluationSessionStorage.getEvaluationParams() = getSessionParams()

/** Runs the use case: ObservableUseCase.executeObservable. */
internal fun <P, O> ObservableUseCase<P, O>.execute(params: P): Observable<O> = executeObservable(params)

/** The host's state mapper (StateMapper.kt), under the name its Koin definition registers it by. */
internal typealias CarDetailsHostStateMapper = StateMapper
