/*
 * Builds a StatusRepository over the database instance resolved from the scope.
 */
package app.di7

import app.appointments.repository.StatusRepository
import org.koin.core.definition.Definition

internal val localSourceFactory: Definition<StatusRepository> = {
    StatusRepository(
        database = get()
    )
}
