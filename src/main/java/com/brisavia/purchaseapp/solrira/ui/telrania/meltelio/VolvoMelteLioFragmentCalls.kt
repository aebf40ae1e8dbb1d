package com.brisavia.purchaseapp.solrira.ui.telrania.meltelio

import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper
import meltelio.ui.MelteLioViewModel

internal val BaseFragment.evaluationParams: EvaluationParams get() = getSession()
internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()

/** The view model's tracker, which the event handler tags the opened event with. */
internal val MelteLioViewModel.tracking get() = analyticsAdapter
