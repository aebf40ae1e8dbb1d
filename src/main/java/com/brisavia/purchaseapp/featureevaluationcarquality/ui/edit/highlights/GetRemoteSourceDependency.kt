/*
 * On each call, looks up HighlightsEditMarker in the Koin scope tied to the given
 * ComponentCallbacks. It casts the result to a nullable type, so no instance is kept between
 * calls.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import gn.HighlightsEditMarker

@OptIn(KoinInternalApi::class)
internal class GetRemoteSourceDependency(private val callbacks: ComponentCallbacks) :
    Function0<HighlightsEditMarker?> {
  public override operator fun invoke(): HighlightsEditMarker? =
      (callbacks.getKoinScope().get(HighlightsEditMarker::class) as HighlightsEditMarker?)
}
