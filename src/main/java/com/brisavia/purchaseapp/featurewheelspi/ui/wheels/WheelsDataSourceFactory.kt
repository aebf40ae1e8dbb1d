package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import presentation.WheelsDataSource

internal object WheelsDataSourceFactory : Function2<yi0.b_2, vi0.a_2, WheelsDataSource> {
    /**
     * A new data source is created on each resolution; nothing is shared.
     */
    override fun invoke(scope: yi0.b_2, holder: vi0.a_2) = WheelsDataSource()
}
