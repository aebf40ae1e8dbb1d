package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

/**
 * Creates a new reducer each time it is resolved.
 */
object LoaderFactory : Function2<yi0.b_2, vi0.a_2, OtherEquipmentReducer> {
    override fun invoke(scope: yi0.b_2, params: vi0.a_2): OtherEquipmentReducer =
        OtherEquipmentReducer()
}
