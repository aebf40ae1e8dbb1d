package app.di7

import org.koin.core.module.Module

/** app.di7's secondary module (SecondaryModuleDefinitions) under the holder name the PI overview's fragment loads it by. */
object SecondaryModule {
    val module: Module get() = secondaryModule
}
