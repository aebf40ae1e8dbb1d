/*
 * Declares the Koin bindings for the car status equipment screen and includes the camera module's
 * definitions alongside them.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import camera.cameraModule
import carstatus.CarStatusRepository
import carstatus.CarStatusUseCase
import carstatus.RemoteCarStatusRepository
import equipmentlist.EquipmentAdapter
import equipmentlist.EquipmentInputMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tracking.AnalyticsTracker

val equipmentScreenModule = module {
    includes(cameraModule)
    factory { CarStatusUseCase() }
    // Registered as single, so one repository per Koin container is shared by every screen that
    // requests it.
    single<CarStatusRepository> { RemoteCarStatusRepository(get()) }
    // The first four arguments are resolved by string qualifiers that must match names declared
    // elsewhere. The last three are resolved by type alone, in constructor order.
    viewModel {
        EquipmentViewModel(
            get(named("NAME_EQUIPMENT_USECASE")),
            get(named("NAME_EQUIPMENT_SAVE_USECASE")),
            get(named("StatusNextScreenUseCase")),
            get(named("NAME_EQUIPMENT_VALIDATION_USE_CASE")),
            get(),
            get(),
            get()
        )
    }
    single { EquipmentPlaceholder() }
    // The screen's list and input mapper (CarStatusEquipmentFragment), one a screen.
    factory { EquipmentAdapter() }
    factory { EquipmentInputMapper() }
    // Registered as single, so every resolution shares one selections holder.
    single { EquipmentState() }
    // One a view model: it holds that view model as its listener.
    factory { EquipmentValidationDataStateReducer() }
    // Each request builds a new tracker, and the caller must pass an Int id as a parameter. The id
    // is stored as a string, so 42 becomes "42".
    factory { (id: Int) -> AnalyticsTracker(get(), id.toString()) }
}
