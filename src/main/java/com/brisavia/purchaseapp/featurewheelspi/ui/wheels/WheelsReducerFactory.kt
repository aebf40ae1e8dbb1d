package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

internal object WheelsReducerFactory : Function2<yi0.b_2, vi0.a_2, WheelsStateReducer> {
    /**
     * A new reducer is created on each resolution; presenter starts null.
     */
    override fun invoke(scope: yi0.b_2, holder: vi0.a_2) = WheelsStateReducer()
}
