/*
 * Looks up an EmptyPlaceholder in the given component's Koin scope at each invocation without
 * parameters, so the definition registered there decides whether instances are shared.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

import app.wheels2.EmptyPlaceholder

internal class EmptyPlaceholderProvider(private val ctx: ComponentCallbacks) : () -> EmptyPlaceholder {

    @OptIn(KoinInternalApi::class)
    override fun invoke() = ctx.getKoinScope().get<EmptyPlaceholder>()
}
