/*
 * Each call creates a new AppointmentSource and resolves nothing from the scope.
 */
package app.di7

import app.appointments.repository.AppointmentSource
import org.koin.core.definition.Definition

internal val emptyStateFactory: Definition<AppointmentSource> = {
    AppointmentSource()
}
