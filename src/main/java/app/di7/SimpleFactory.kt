/*
 * Uses the no-argument constructor of AppointmentDefaults, so nothing is resolved from the scope.
 */
package app.di7

import app.appointments.repository.AppointmentDefaults
import org.koin.core.definition.Definition

internal val simpleFactory: Definition<AppointmentDefaults> = {
    AppointmentDefaults()
}
