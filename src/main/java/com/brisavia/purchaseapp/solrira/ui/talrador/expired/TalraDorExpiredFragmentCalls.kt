package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import app.base.BaseFragment
import app.base.StateViewModel
import app.pricing3.PriceFormatter
import app.util3.EvaluationParams
import elmenia.submitOffer as submitExpiredOffer
import lanvilia.TranslationsWrapper

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()
internal val BaseFragment.session: EvaluationParams get() = getSession()
internal val BaseFragment.service: PriceFormatter get() = getService()
internal val <S : Any> StateViewModel<S, *, *>.stateFlow get() = stateFlow()

internal typealias TalraDorExpiredViewState = elmenia.TalraDorExpiredViewState

internal val elmenia.PelvaRelViewModel.inspectionTrackingContext get() = interactor

internal suspend fun elmenia.PelvaRelViewModel.submitOffer(price: Double) = submitExpiredOffer(price)

/** The module itself, which the expired page's module definition loads (app.di17's TalraDorExpiredModule). */
internal val org.koin.core.module.Module.module get() = this

/** The tracker's event under the argument names the expired page passes. */
internal fun analytics2.EventSender.track(eventName: String, eventMap: HashMap<String, String>) = trackEvent(eventName, eventMap)
