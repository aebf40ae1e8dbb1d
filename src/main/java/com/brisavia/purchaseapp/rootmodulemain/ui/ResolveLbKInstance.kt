/*
 * Fetches LogSharer lazily. Each invoke resolves it by class from the container that Delays.koinOf
 * gives for the stored callbacks.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import injection.Delays
import lb.LogSharer

class ResolveLbKInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<LogSharer> {
    public override operator fun invoke(): LogSharer = Delays.koinOf(componentCallbacks).get(null, LogSharer::class, null)
}
