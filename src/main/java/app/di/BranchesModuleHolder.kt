package app.di

import app.branch3.SaveUserBranchUseCase
import app.branch3.UserRepository
import app.branch3.UserSettingsLoadTask
import app.domain.ObservableUseCase
import branch.BranchRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The branch choice's data (BranchesFragment's BranchesModule): app/di/BranchesModule.kt, which registers through
 * Koin's internal registry (out), in Koin's DSL under the names the view model asks for: the merchant's branches
 * ("BranchesUseCase" over "InspectionBranchesRepository", app.branch3's LocationRepositoryImpl) and the user's settings'
 * read ("UserGetUseCase") and branch save ("UserSaveUseCase"). Its start-inspection navigation definitions are
 * startInspectionNavModule's.
 */
object BranchesModule {
    val branchesModule: Module = module {
        single<ObservableUseCase<*, *>>(named("BranchesUseCase")) { InspectionBranchesDefinition(this, it) }
        single<BranchRepository>(named("InspectionBranchesRepository")) { ScopeDefinition(this, it) }
        single { UserRepository(get()) }
        single<ObservableUseCase<*, *>>(named("UserGetUseCase")) { UserSettingsLoadTask(get(), get()) }
        single<ObservableUseCase<*, *>>(named("UserSaveUseCase")) { SaveUserBranchUseCase(get(), get()) }
    }
}
