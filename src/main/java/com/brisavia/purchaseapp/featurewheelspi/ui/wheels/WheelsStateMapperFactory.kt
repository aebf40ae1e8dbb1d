package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

internal object WheelsStateMapperFactory : Function2<yi0.b_2, vi0.a_2, WheelsDataStateMapper> {
    /**
     * A new mapper is created on each resolution; it holds no state.
     */
    override fun invoke(scope: yi0.b_2, holder: vi0.a_2) = WheelsDataStateMapper()
}
