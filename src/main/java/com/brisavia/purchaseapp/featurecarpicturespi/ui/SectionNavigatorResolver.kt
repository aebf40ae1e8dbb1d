package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.content.ComponentCallbacks

import daltator.SectionNavigator

/**
 * Resolves the navigator lazily on each call, so parameters are evaluated at lookup time rather
 * than construction.
 */
internal class SectionNavigatorResolver(
    private val host: ComponentCallbacks,
    private val parameters: () -> vi0.a_2,
) : () -> SectionNavigator {
    override fun invoke(): SectionNavigator {
        // Looks the navigator up in the host's scope, passing the given parameters
        return k1.o_2.d(host).a(parameters, SectionNavigator::class, null)
    }
}
