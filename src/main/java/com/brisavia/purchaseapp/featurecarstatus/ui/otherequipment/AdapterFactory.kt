package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

/**
 * Creates a new adapter each time the container resolves it.
 */
object AdapterFactory : Function2<yi0.b_2, vi0.a_2, OtherEquipmentAdapter> {
    override fun invoke(scope: yi0.b_2, params: vi0.a_2): OtherEquipmentAdapter =
        OtherEquipmentAdapter()
}
