/*
 * Builds the GraphqlPriceApi, imported here as AppointmentGateway, around the scope's Apollo
 * client.
 */
package app.di7

import app.appointments.repository.GraphqlPriceApi as AppointmentGateway
import org.koin.core.definition.Definition

internal val remoteSourceFactory: Definition<AppointmentGateway> = {
    AppointmentGateway(
        apolloClient = get()
    )
}
