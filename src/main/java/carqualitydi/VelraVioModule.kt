package carqualitydi

import app.di23.GardeRaModule
import app.di23.VelraVioHostModule
import org.koin.dsl.module

/**
 * The car-quality pages' shared definitions that the paint-thickness screen loads: the paint-thickness use cases
 * (app.di23.GardeRaModule) and the host's navigation use case, NAME_CAR_QUALITY_NAV_USECASE (app.di23.VelraVioHostModule).
 */
val velraVioModule = module {
    includes(GardeRaModule.gardeRaModule, VelraVioHostModule.module)
}
