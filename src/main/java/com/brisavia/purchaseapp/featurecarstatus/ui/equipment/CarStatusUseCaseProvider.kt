/*
 * Fetches CarStatusUseCase from the component's Koin scope on each invocation. The module
 * registers it as a factory, so each call builds a new instance.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.content.ComponentCallbacks
import carstatus.CarStatusUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CarStatusUseCaseProvider(private val callbacks: ComponentCallbacks) : () -> CarStatusUseCase? {
    override fun invoke(): CarStatusUseCase? {
        return callbacks.getKoinScope().get(clazz = CarStatusUseCase::class, qualifier = null, parameters = null)
    }
}
