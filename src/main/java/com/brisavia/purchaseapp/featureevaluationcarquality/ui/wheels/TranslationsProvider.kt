package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope

import lanvilia.TranslationsWrapper

internal class TranslationsProvider(private val ctx: ComponentCallbacks) : () -> TranslationsWrapper {

    /**
     * Resolved from ctx's Koin scope when invoked, not when the provider is constructed.
     */
    override fun invoke() = ctx.getKoinScope().get<TranslationsWrapper>()
}
