package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import app.midera.MideRaViewState

/** The state's title and search-hint translation keys, under the names MideRaFragment reads them by. */
internal val MideRaViewState.title: String
    get() = titleTk

internal val MideRaViewState.searchHint: String?
    get() = searchHintTk

/** Whether a translation key is there to show: neither null nor blank. */
internal fun hasContent(translationKey: String?): Boolean = !translationKey.isNullOrBlank()
