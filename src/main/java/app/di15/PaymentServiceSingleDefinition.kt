/*
 * Builds a ServiceContentRepository from a resolved ServiceFormBuilder, passed as factory, and the
 * resolved EntityUpdater, passed as database.
 */
package app.di15

import app.data.db.EntityUpdater
import app.service.ServiceContentRepository
import app.service.ServiceFormBuilder
import org.koin.core.definition.Definition

internal val PaymentServiceSingleDefinition: Definition<ServiceContentRepository> = {
    ServiceContentRepository(
        factory = get<ServiceFormBuilder>(),
        database = get<EntityUpdater>()
    )
}
