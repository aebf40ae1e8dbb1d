/*
 * Koin module registering a single, lazily created OfferSetMapper with no dependencies.
 */
package app.di17

import app.offers.OfferSetMapper
import org.koin.dsl.module

val offerSetMapperModule = module {
    single { OfferSetMapper() }
}
