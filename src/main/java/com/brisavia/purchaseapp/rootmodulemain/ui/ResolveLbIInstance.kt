/*
 * Fetches LoggingRemoveHolder lazily. Each invoke resolves that class from the container
 * Delays.koinOf gives for the stored ComponentCallbacks.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import injection.Delays
import lb.LoggingRemoveHolder

class ResolveLbIInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<LoggingRemoveHolder> {
    public override operator fun invoke(): LoggingRemoveHolder = Delays.koinOf(componentCallbacks).get(null, LoggingRemoveHolder::class, null)
}
