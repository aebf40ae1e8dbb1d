package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import analytics2.EventSender
import app.base.BaseViewModel
import app.base.LiveState
import app.jalraria.ui.TrackingContext
import app.jalraria.ui.TranslationsHolder
import app.util3.EvaluationParams
import auction.state.NoOpEvent
import io.reactivex.Observable
import lanvilia.TranslationsWrapper

/*
 * The names under which JalraRiaViewModel and its lambdas call members that stand under other
 * names: the view model's own subscription (BaseViewModel.subscribeTo), the live state's emit, the
 * price-state use case's single event, the evaluation's inspection id, the translations and the
 * tracker's event sender.
 */

/** Subscribes the view model to a use case's stream and hands each value to onNext. */
internal fun <T : Any> BaseViewModel<*>.subscribeWithState(source: Observable<T>, onNext: (T) -> Unit) {
    subscribeTo(source, onNext = onNext)
}

/** Sets the live state's value. */
internal fun <T> LiveState<T>.update(value: T) = emit(value)

/** The single no-payload event that the price-state use case is run with. */
internal val NoOpEvent.instance: NoOpEvent get() = this

/** The inspection the evaluation is about. */
internal val EvaluationParams.id: Int get() = inspectionId

/** The translations the screen's labels come from. */
internal val TranslationsHolder.translations: TranslationsWrapper get() = translationsWrapper

/** The event sender that the screen's events go to. */
internal val TrackingContext.tracker: EventSender get() = baseTracker

/** The Koin scope of an Android component, as the screen's view model creator asks for it. */
internal fun injection.Delays.scopeOf(componentCallbacks: android.content.ComponentCallbacks): injection.KoinLookup =
    koinOf(componentCallbacks)
