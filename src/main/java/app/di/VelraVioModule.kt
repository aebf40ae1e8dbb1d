package app.di

import app.di23.VelraVioModule
import org.koin.dsl.module

/**
 * The car-quality damages page's definitions (VelraVioDamagesFragment loads them): the car-quality pages' shared ones
 * (carqualitydi.velraVioModule, with the host's navigation use case) and the damages use cases of app.di23's VelraVioModule.
 */
val velraVioModule = module {
    includes(carqualitydi.velraVioModule, VelraVioModule.module)
}
