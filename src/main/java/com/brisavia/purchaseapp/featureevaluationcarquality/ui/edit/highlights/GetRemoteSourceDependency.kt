package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.content.ComponentCallbacks
import gn.HighlightsEditMarker

public class GetRemoteSourceDependency(private val callbacks: ComponentCallbacks) :
    Function0<HighlightsEditMarker?> {
  /**
   * Resolves HighlightsEditMarker lazily from the component's scope, with no qualifier or
   * parameters.
   */
  public override operator fun invoke(): HighlightsEditMarker? =
      (k1.o_2.d(callbacks).a(null, HighlightsEditMarker::class, null) as HighlightsEditMarker?)
}
