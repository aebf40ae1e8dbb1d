/*
 * Fetches the SectionNavigator from the host component's Koin scope each time it is invoked.
 * Building the parameters is deferred until lookup.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks

import daltator.SectionNavigator

internal class SectionNavigatorResolver(
    private val host: ComponentCallbacks,
    private val parameters: () -> ParametersHolder,
) : () -> SectionNavigator {
    /**
     * The opt-in is needed because getKoinScope is marked as Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SectionNavigator {
        // Looks the navigator up in the host's scope, passing the given parameters
        return host.getKoinScope().get(SectionNavigator::class, null, parameters)
    }
}
