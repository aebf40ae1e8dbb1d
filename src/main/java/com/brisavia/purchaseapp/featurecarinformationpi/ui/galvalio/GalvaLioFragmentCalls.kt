package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper

/**
 * The names the guaranteed-price fragment calls: the session's evaluation and the translations.
 */
internal val BaseFragment.session: EvaluationParams get() = getSession()

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()
