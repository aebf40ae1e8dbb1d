/*
 * On each call, looks up HighlightsEditHost in the Koin scope tied to the given
 * ComponentCallbacks. It casts the result to a nullable type, so nothing is cached between calls.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import gn.HighlightsEditHost

@OptIn(KoinInternalApi::class)
internal class GetRepositoryDependency(private val callbacks: ComponentCallbacks) :
    Function0<HighlightsEditHost?> {
  public override operator fun invoke(): HighlightsEditHost? =
      (callbacks.getKoinScope().get(HighlightsEditHost::class) as HighlightsEditHost?)
}
