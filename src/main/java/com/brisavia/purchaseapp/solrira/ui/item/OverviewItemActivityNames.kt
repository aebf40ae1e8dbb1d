package com.brisavia.purchaseapp.solrira.ui.item

import app.util3.EvaluationSessionStorage
import org.koin.android.ext.android.inject

/*
 * The names that OverviewItemActivity calls by: the evaluation session it reads its ids from (the app's
 * EvaluationSessionStorage) and the callback that its non-saved-data dialog runs once confirmed (OnCloseActionLambda).
 */

internal val OverviewItemActivity.sessionStorage: Lazy<EvaluationSessionStorage>
    get() = inject()

internal typealias NonSavedDataDialogCallback = OnCloseActionLambda
