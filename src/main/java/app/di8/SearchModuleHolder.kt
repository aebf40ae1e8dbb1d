package app.di8

import org.koin.core.module.Module

/** The search module (the guaranteed price's use cases and service) under the holder name that the guaranteed-price fragment installs it by. */
object SearchModule {
    val module: Module get() = searchModule
}
