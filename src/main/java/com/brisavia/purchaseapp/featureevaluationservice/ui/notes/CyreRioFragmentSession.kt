package com.brisavia.purchaseapp.featureevaluationservice.ui.notes

import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper

/** The fragment's session (BaseFragment.getSession) under the name the notes screen reads. */
val BaseFragment.evaluationParams: EvaluationParams get() = getSession()

/** The translations that the notes screen's compose view provides (BaseFragment.getTranslations). */
val BaseFragment.composeConfig: TranslationsWrapper get() = getTranslations()
