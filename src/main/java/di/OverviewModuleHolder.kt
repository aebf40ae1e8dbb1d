package di

import equipment.EquipmentDataProvider
import mapping.CarInfoMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * di/OverviewModule.kt's module (overviewModule) under the holder name the PI car info tab loads it by, with the car
 * info mapper and the equipment reader that its repository (app.cardetail.CarDetailRepositoryImpl) takes.
 */
object OverviewModule {
    val module: Module = module {
        includes(overviewModule)
        single { CarInfoMapper(get()) }
        single { EquipmentDataProvider(get()) }
    }
}
