/*
 * Supplies a new ElbeVoPlaceholder on each call, leaving scope and parameters unused.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import elbevo.callbacks.ElbeVoPlaceholder

internal val RemoteDataSourceFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ElbeVoPlaceholder
    get() = { _, _ -> ElbeVoPlaceholder() }
