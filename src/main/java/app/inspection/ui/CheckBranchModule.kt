package app.inspection.ui

import androidx.navigation.NavController
import app.carrepository.impl.MerchantInspectionUseCase
import app.di.VehicleDataSourceSingle
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import inspection.nav.ManualFlowNavigator
import inspection.vin.VinResult
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Koin's scope, under the name the full evaluation VIN page's view model initializer imports it by. */
typealias Scope = org.koin.core.scope.Scope

/**
 * The full evaluation VIN page's use cases, which its module loads (app.di.CheckBranchModuleHolder's module of the
 * same name, out, builds them through factories that stand nowhere): the VIN submit with the branch
 * ("StartNewInspectionVinUseCase": VinCheckUseCase over the repository's submit), the branch card's branch, and the
 * manual entry's navigator (the page's nav controller, user or inspection id and default step), which no other
 * module defines.
 */
val checkBranchModule = module {
    single<ObservableUseCase<InspectionParams.VinMsiParams, NetworkResult<VinResult>>>(named("StartNewInspectionVinUseCase")) {
        VehicleDataSourceSingle(this, it)
    }
    single { MerchantInspectionUseCase(get(), get(), get()) }
    factory { ManualFlowNavigator(it.values[0] as NavController?, (it.values[1] as Number).toLong(), it.values[2] as Int) }
}
