/*
 * Builds a ServiceFormBuilder that needs nothing from the Koin scope.
 */
package app.di15

import app.service.ServiceFormBuilder
import org.koin.core.definition.Definition

internal val ServiceSingleDefinition: Definition<ServiceFormBuilder> = {
    ServiceFormBuilder()
}
