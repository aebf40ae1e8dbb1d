/*
 * Builds a ServiceEntityStore from the EntityUpdater and ServiceEntityMapper that Koin resolves in
 * the scope running this definition.
 */
package app.di15

import app.data.db.EntityUpdater
import app.service.ServiceEntityMapper
import app.service.ServiceEntityStore
import org.koin.core.definition.Definition

internal val BundleSingleDefinition: Definition<ServiceEntityStore> = {
    ServiceEntityStore(
        database = get<EntityUpdater>(),
        serviceItemMapper = get<ServiceEntityMapper>()
    )
}
