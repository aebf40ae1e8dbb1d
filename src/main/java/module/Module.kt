package module

/** Koin's module under the package that app.di's ElectricCarModule imports it from. */
typealias Module = org.koin.core.module.Module
