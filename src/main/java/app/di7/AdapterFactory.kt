/*
 * Koin definition building DataSource from the resolved car store DAO and scope.
 */
package app.di7

import appointments.DataSource
import org.koin.core.definition.Definition

val dataSourceDefinition: Definition<DataSource> = {
    DataSource(
        carStoreDao = get(),
        scope = get()
    )
}
