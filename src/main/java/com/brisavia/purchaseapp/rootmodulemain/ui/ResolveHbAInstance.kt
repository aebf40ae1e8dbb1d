/*
 * Supplies NetLoggerGate on demand. Every invoke resolves it by class through the container that
 * Delays.koinOf returns for the wrapped ComponentCallbacks.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import injection.Delays
import app.featureconfig.NetLoggerGate

class ResolveHbAInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<NetLoggerGate> {
    public override operator fun invoke(): NetLoggerGate = Delays.koinOf(componentCallbacks).get(null, NetLoggerGate::class, null)
}
