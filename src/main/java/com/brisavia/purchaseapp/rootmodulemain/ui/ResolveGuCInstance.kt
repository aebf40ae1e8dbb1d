/*
 * Module-internal supplier of NotificationHelper. Each call asks the container that Delays.koinOf
 * returns for the held ComponentCallbacks to resolve that class.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import injection.Delays
import app.notifications2.NotificationHelper

internal class ResolveGuCInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<NotificationHelper> {
    public override operator fun invoke(): NotificationHelper = Delays.koinOf(componentCallbacks).get(null, NotificationHelper::class, null)
}
