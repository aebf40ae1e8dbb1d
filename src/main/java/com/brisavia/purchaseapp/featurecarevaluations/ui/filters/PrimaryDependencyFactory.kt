/*
 * Koin definition that builds a new FilterAdapter on every resolution and ignores scope and
 * parameters.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.filters.ui.FilterAdapter

val PrimaryDependencyFactory: (Scope, ParametersHolder) -> FilterAdapter = { _, _ ->
    FilterAdapter()
}
