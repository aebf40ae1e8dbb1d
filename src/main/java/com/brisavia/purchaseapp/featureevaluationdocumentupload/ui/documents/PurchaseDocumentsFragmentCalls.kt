package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents

import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper

/*
 * The purchase documents fragment's calls of BaseFragment's members under the names it uses.
 */

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()

/** The view model's arguments: the evaluation session (DocumentUploadViewModelInitializer's first parameter). */
internal fun BaseFragment.viewModelArguments(): EvaluationParams = getSession()
