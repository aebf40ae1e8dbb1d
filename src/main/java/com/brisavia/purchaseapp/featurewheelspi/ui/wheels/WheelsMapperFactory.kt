package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import presentation.WheelsAdapter
import presentation.WheelsDataSource

/**
 * Builds the adapter around the data source resolved from the same scope.
 */
internal object WheelsMapperFactory : Function2<yi0.b_2, vi0.a_2, WheelsAdapter> {
    override fun invoke(scope: yi0.b_2, holder: vi0.a_2) = WheelsAdapter(
        scope.a(null, WheelsDataSource::class, null)
    )
}
