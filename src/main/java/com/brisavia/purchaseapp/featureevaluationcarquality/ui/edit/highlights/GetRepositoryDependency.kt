package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.content.ComponentCallbacks
import gn.HighlightsEditHost

public class GetRepositoryDependency(private val callbacks: ComponentCallbacks) :
    Function0<HighlightsEditHost?> {
  /**
   * Resolves HighlightsEditHost lazily from the component's scope, with no qualifier or
   * parameters.
   */
  public override operator fun invoke(): HighlightsEditHost? =
      (k1.o_2.d(callbacks).a(null, HighlightsEditHost::class, null) as HighlightsEditHost?)
}
