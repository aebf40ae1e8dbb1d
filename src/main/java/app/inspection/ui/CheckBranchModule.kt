package app.inspection.ui

import androidx.navigation.NavController
import app.di.CheckBranchModuleHolder
import inspection.nav.ManualFlowNavigator
import org.koin.dsl.module

/** Koin's scope, under the name the full evaluation VIN page's view model initializer imports it by. */
typealias Scope = org.koin.core.scope.Scope

/**
 * The full evaluation VIN page's use cases, which its module loads: app.di.CheckBranchModuleHolder's
 * module (the VIN submit with the branch, "StartNewInspectionVinUseCase", a VinCheckUseCase; the branch check; the branch
 * card's branch) and the manual entry's navigator (the page's nav controller, user or inspection id and default step),
 * which no other module defines.
 */
val checkBranchModule = module {
    includes(CheckBranchModuleHolder.checkBranchModule)
    factory { ManualFlowNavigator(it.values[0] as NavController?, (it.values[1] as Number).toLong(), it.values[2] as Int) }
}
