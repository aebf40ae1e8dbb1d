package app.di17

import org.koin.core.module.Module

/** The offer set's module under the name the offer set's OfferSetModule loads it by. */
val AppModule.plus: Module get() = modules
