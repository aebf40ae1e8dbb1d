package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.carimages.ElbeVoAdapter

import app.carimages.VehicleImageMerger

/**
 * The merger comes from the scope; parameters are unused.
 */
internal val PresenterDependencyFactory: (yi0.b_2, vi0.a_2) -> ElbeVoAdapter
    get() = { scope, parameters ->
        ElbeVoAdapter(scope.a(null, VehicleImageMerger::class, null))
    }
