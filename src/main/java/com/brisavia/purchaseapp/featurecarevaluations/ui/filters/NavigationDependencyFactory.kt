/*
 * Koin definition that ignores scope and parameters and returns the same FilterViewsHelper object
 * every time.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.filters.ui.FilterViewsHelper

val NavigationDependencyFactory: (Scope, ParametersHolder) -> FilterViewsHelper = { _, _ ->
    FilterViewsHelper
}
