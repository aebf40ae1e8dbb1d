package app.carinfo

/** The car details gateway under the package that the car-id Koin module (app.inspection.di) imports it from. */
typealias Gateway = app.gateway.Gateway
