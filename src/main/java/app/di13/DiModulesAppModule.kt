package app.di13

import org.koin.core.module.Module

/** DiModules' appModule (the decrease-price data side) under the top-level name that DecreasePriceFragment's module includes. */
val appModule: Module get() = DiModules.appModule
