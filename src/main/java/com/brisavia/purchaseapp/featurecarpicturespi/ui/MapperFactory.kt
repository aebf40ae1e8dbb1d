package com.brisavia.purchaseapp.featurecarpicturespi.ui

/**
 * Ignores scope and parameters; each call creates a fresh mapper.
 */
internal val MapperFactory: (yi0.b_2, vi0.a_2) -> DataStateMapper
    get() = { _, _ -> DataStateMapper() }
