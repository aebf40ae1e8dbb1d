package app.inspection.ui

/** Koin's module, under the name the car details' car info page (CarInfoFragment) imports it by. */
typealias Module = org.koin.core.module.Module
