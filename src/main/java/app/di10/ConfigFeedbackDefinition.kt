/*
 * Registers one shared ApolloFeatureRepository, built from three Koin-resolved dependencies.
 */
package app.di10

import app.sync.ApolloFeatureRepository
import org.koin.dsl.module

internal val configFeedback = module {
    single { ApolloFeatureRepository(get(), get(), get()) }
}
