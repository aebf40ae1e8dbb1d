package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid

import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper

/*
 * The names the car-id fragment calls: the session's evaluation (its id is the inspection's) and the translations.
 */
internal val BaseFragment.session: EvaluationParams get() = getSession()

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()

internal val EvaluationParams.sessionId: Int get() = inspectionId

