/*
 * Koin definition creating StartInspectionParamsRelay, which takes nothing from the container.
 */
package app.di7

import org.koin.core.definition.Definition
import app.startinspection.params.StartInspectionParamsRelay

internal val startInspectionParamsRelayDefinition: Definition<StartInspectionParamsRelay> = {
    StartInspectionParamsRelay()
}
