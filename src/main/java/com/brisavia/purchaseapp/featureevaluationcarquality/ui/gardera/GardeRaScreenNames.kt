package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import analytics2.EventSender
import app.domain.ObservableUseCase
import io.reactivex.Observable
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import belnovik.GardeRa
import velravio.TrackerContext

/*
 * The session, tracker and state members that VelraVioGardeRaFragment reads under other names than their classes declare.
 */

/** The evaluation's user and inspection ids (EvaluationSessionStorage.getSessionParams). */
internal fun EvaluationSessionStorage.get(): EvaluationParams = getSessionParams()

internal val TrackerContext.tracker: EventSender get() = baseTracker

/** The sides that were answered when the confirm was refused; the others are marked. */
internal val GardeRaState.UNCOMPLETED.completedList: List<GardeRa> get() = items

/** The use case's stream for [params] (executeObservable). */
internal fun <P, R> ObservableUseCase<P, R>.execute(params: P): Observable<R> = executeObservable(params)
