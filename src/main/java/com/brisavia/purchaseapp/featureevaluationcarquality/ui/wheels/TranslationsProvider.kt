/*
 * Fetches a TranslationsWrapper from the given component's Koin scope on each invocation, without
 * parameters, so callers get whatever that scope's definition provides.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

import lanvilia.TranslationsWrapper

internal class TranslationsProvider(private val ctx: ComponentCallbacks) : () -> TranslationsWrapper {

    @OptIn(KoinInternalApi::class)
    override fun invoke() = ctx.getKoinScope().get<TranslationsWrapper>()
}
