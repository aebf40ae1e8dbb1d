/*
 * Returns the ServiceEntityMapper object itself, so every resolution yields that one instance.
 */
package app.di15

import app.service.ServiceEntityMapper
import org.koin.core.definition.Definition

internal val ValidatorSingleDefinition: Definition<ServiceEntityMapper> = {
    ServiceEntityMapper
}
