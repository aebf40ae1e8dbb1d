/*
 * Koin factory that ignores scope and parameters and returns a new OtherEquipmentReducer each time
 * it is invoked.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

internal object LoaderFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OtherEquipmentReducer> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): OtherEquipmentReducer =
        OtherEquipmentReducer()
}
