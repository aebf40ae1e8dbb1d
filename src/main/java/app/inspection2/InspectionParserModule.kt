package app.inspection2

import appointment.data.AppointmentRepository
import org.koin.dsl.module

/**
 * The mappers that turn a fetched inspection into local entities (TortaTecMapper and the helpers
 * it is built from), and the appointment repository that AuctionDefinition builds.
 */
val inspectionParserModule = module {
    factory<AlleTraMapper>(definition = CheckoutServiceDefinition)
    factory { SellerInfoMapper() }
    factory { SellerInfoRequests(get()) }
    factory { AppointmentMapper(get()) }
    factory { TortaTecMapper(get(), get(), get(), get(), get()) }
    single<AppointmentRepository>(definition = AuctionDefinition)
}
