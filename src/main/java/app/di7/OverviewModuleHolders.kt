package app.di7

import org.koin.core.module.Module

/** app.di7's modules under the holder names that the PI overview's fragment loads them by. */
object ViewModelModule {
    val module: Module get() = viewModelModule
}

object UiModule {
    val uiModule: Module get() = app.di7.uiModule
}

/** DataModule2.kt's module (a second 'dataModule' in this package, hence its name dataModule2). */
object DataModule2 {
    val dataModule: Module get() = dataModule2
}

/** ServicesModule.kt's module (the PI submit's use case, the readers and writer it takes, and overview2's view model). */
object ServicesModule {
    val module: Module get() = servicesModule
}
