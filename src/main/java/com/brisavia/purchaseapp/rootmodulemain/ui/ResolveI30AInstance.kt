package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import config.ConfigProvider
import injection.Delays

class ResolveI30AInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<ConfigProvider> {
    /**
     * Resolves ConfigProvider, registered as a factory, so every call builds a new instance.
     */
    public override operator fun invoke(): ConfigProvider = Delays.koinOf(componentCallbacks).get(null, ConfigProvider::class, null)
}
