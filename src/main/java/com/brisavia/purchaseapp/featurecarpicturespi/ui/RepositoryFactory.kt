package com.brisavia.purchaseapp.featurecarpicturespi.ui

import elbevo.callbacks.VehicleImageInputs

/**
 * Ignores scope and parameters, returning a new instance each call.
 */
internal val RepositoryFactory: (yi0.b_2, vi0.a_2) -> VehicleImageInputs
    get() = { _, _ -> VehicleImageInputs() }
