/*
 * Koin factory that ignores scope and parameters and returns a new OtherEquipmentSuccessMapper,
 * registered as the named success state mapper.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

internal object StateFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OtherEquipmentSuccessMapper> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): OtherEquipmentSuccessMapper =
        OtherEquipmentSuccessMapper()
}
