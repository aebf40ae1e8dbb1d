/*
 * Looks up CarStatusRepository in the component's Koin scope on each invocation. The module binds
 * it as a single, so repeated calls return the same instance.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.content.ComponentCallbacks
import carstatus.CarStatusRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CarStatusRepositoryProvider(private val callbacks: ComponentCallbacks) : () -> CarStatusRepository? {
    override fun invoke(): CarStatusRepository? {
        return callbacks.getKoinScope().get(clazz = CarStatusRepository::class, qualifier = null, parameters = null)
    }
}
