package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

/**
 * Creates a new success mapper each time it is resolved.
 */
object StateFactory : Function2<yi0.b_2, vi0.a_2, OtherEquipmentSuccessMapper> {
    override fun invoke(scope: yi0.b_2, params: vi0.a_2): OtherEquipmentSuccessMapper =
        OtherEquipmentSuccessMapper()
}
