package evaluation

import org.koin.core.module.Module

/** The electric car page's data module (app.di's electricCarModule) under the package that ElectricCarFragment imports it from. */
val electricCarModule: Module
    get() = app.di.electricCarModule
