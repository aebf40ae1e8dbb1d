package app.overview.di

import org.koin.core.module.Module

/** The overview module under the name the car-information host loads it by. */
val overviewModule: Module get() = OverviewModule.module
