/*
 * Resolves the ServiceItemAdapter from the callbacks' scope; ModuleDefinition registers it as a
 * factory, not a singleton.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.ComponentCallbacks
import app.android.ComponentScopes

class ServiceProvider(private val callbacks: ComponentCallbacks) : () -> ServiceItemAdapter {
    override fun invoke(): ServiceItemAdapter {
        return ComponentScopes.scopeOf(callbacks).resolve(null, ServiceItemAdapter::class, null)
    }
}
