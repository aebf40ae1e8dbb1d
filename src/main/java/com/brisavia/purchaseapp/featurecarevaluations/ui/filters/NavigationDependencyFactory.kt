package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import app.filters.ui.FilterViewsHelper
import vi0.a_2
import yi0.b_2

/**
 * Both arguments are ignored; every call builds a new FilterViewsHelper.
 */
val NavigationDependencyFactory: (b_2, a_2) -> FilterViewsHelper = { _, _ ->
    FilterViewsHelper()
}
