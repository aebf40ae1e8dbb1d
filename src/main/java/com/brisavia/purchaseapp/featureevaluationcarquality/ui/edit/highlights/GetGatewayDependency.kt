/*
 * On each call, looks up PhotoItemReplacer in the Koin scope tied to the given ComponentCallbacks.
 * It casts the result to a nullable type, so nothing is cached between calls.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import gn.PhotoItemReplacer

@OptIn(KoinInternalApi::class)
internal class GetGatewayDependency(private val callbacks: ComponentCallbacks) :
    Function0<PhotoItemReplacer?> {
  public override operator fun invoke(): PhotoItemReplacer? =
      (callbacks.getKoinScope().get(PhotoItemReplacer::class) as PhotoItemReplacer?)
}
