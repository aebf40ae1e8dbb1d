/*
 * Wraps the fragment's inspection id as Koin parameters. The id is read at each invocation, so the
 * tracker factory receives whatever value the fragment holds at that moment.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class EquipmentParametersProvider(private val fragment: CarStatusEquipmentFragment) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.params.inspectionId)
    }
}
