/*
 * Produces TranslationsWrapper on demand. Each invoke asks the container that Delays.koinOf
 * returns for the held ComponentCallbacks to resolve that class.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import injection.Delays
import lanvilia.TranslationsWrapper

class ResolveTranslationsWrapper(
    val componentCallbacks: ComponentCallbacks,
) : Function0<TranslationsWrapper> {
    public override operator fun invoke(): TranslationsWrapper = Delays.koinOf(componentCallbacks).get(null, TranslationsWrapper::class, null)
}
