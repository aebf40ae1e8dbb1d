/*
 * Looks up UiUtilsKt by class from the container that Delays.koinOf gives for the held callbacks,
 * doing so anew on each invoke.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import injection.Delays

class ResolveCInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<UiUtilsKt> {
    public override operator fun invoke(): UiUtilsKt = Delays.koinOf(componentCallbacks).get(null, UiUtilsKt::class, null)
}
