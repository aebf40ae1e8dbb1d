/*
 * Koin definition lambda that builds a new VehicleImageMerger and ignores scope and parameters.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.carimages.VehicleImageMerger

internal val LocalDataSourceFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> VehicleImageMerger
    get() = { _, _ -> VehicleImageMerger() }
