/*
 * Resolves the TranslationsWrapper from Koin through the given component callbacks on each
 * invocation.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import lanvilia.TranslationsWrapper

class TranslationsInjectGetter(private val callbacks: ComponentCallbacks) :
  () -> TranslationsWrapper {
  override fun invoke(): TranslationsWrapper = callbacks.get()
}
