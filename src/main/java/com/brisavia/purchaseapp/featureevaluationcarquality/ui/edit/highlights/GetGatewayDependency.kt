package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.content.ComponentCallbacks
import gn.PhotoItemReplacer

public class GetGatewayDependency(private val callbacks: ComponentCallbacks) :
    Function0<PhotoItemReplacer?> {
  /**
   * Resolves PhotoItemReplacer lazily from the component's scope, with no qualifier or parameters.
   */
  public override operator fun invoke(): PhotoItemReplacer? =
      (k1.o_2.d(callbacks).a(null, PhotoItemReplacer::class, null) as PhotoItemReplacer?)
}
