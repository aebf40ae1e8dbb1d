/*
 * Koin factory definition that ignores its scope and parameters and builds a new
 * OtherEquipmentAdapter on each call.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

internal object AdapterFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OtherEquipmentAdapter> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): OtherEquipmentAdapter =
        OtherEquipmentAdapter()
}
