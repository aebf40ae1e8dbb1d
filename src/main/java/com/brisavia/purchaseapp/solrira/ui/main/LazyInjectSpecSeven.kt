/*
 * Resolves a TranslationsWrapper from the Koin scope of the given component callbacks when
 * invoked, with no qualifier and no injection parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import lanvilia.TranslationsWrapper
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjectSpecSeven(private val callbacks: ComponentCallbacks) :
  Function0<TranslationsWrapper> {
  override fun invoke(): TranslationsWrapper = callbacks.getKoinScope().get(TranslationsWrapper::class, null, null)
}
