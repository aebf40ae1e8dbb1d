package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.carimages.VehicleImageMerger

/**
 * Ignores scope and parameters, returning a new instance each call.
 */
internal val LocalDataSourceFactory: (yi0.b_2, vi0.a_2) -> VehicleImageMerger
    get() = { _, _ -> VehicleImageMerger() }
