package com.brisavia.purchaseapp.featurecarinformationpi.ui.carid

import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper

/**
 * The names the PI car-id fragment calls: the session's evaluation and the translations.
 */
internal val BaseFragment.session: EvaluationParams get() = getSession()

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()
