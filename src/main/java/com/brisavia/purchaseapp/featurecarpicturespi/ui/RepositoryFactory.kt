/*
 * Supplies a new VehicleImageInputs on each call, leaving scope and parameters unused.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import elbevo.callbacks.VehicleImageInputs

internal val RepositoryFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> VehicleImageInputs
    get() = { _, _ -> VehicleImageInputs() }
