/*
 * Builds an ElbeVoAdapter around the VehicleImageMerger resolved from the same scope, and ignores
 * parameters.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.carimages.ElbeVoAdapter

import app.carimages.VehicleImageMerger

internal val PresenterDependencyFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ElbeVoAdapter
    get() = { scope, parameters ->
        ElbeVoAdapter(scope.get(VehicleImageMerger::class))
    }
