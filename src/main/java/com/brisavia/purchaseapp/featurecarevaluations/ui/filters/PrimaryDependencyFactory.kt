package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import app.filters.ui.FilterAdapter
import vi0.a_2
import yi0.b_2

/**
 * Both arguments are ignored; every call builds a new FilterAdapter.
 */
val PrimaryDependencyFactory: (b_2, a_2) -> FilterAdapter = { _, _ ->
    FilterAdapter()
}
