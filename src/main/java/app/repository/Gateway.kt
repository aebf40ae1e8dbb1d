package app.repository

/** The car details gateway under the package that the car-id use cases import it from. */
typealias Gateway = app.gateway.Gateway
