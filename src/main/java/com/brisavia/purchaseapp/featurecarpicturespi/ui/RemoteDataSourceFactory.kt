package com.brisavia.purchaseapp.featurecarpicturespi.ui

import elbevo.callbacks.ElbeVoPlaceholder

/**
 * Ignores scope and parameters, returning a new instance each call.
 */
internal val RemoteDataSourceFactory: (yi0.b_2, vi0.a_2) -> ElbeVoPlaceholder
    get() = { _, _ -> ElbeVoPlaceholder() }
