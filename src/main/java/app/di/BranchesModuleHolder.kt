package app.di

import org.koin.core.module.Module

/**
 * The branch choice's data, branchesModule (BranchesModule.kt), under the name that BranchesFragment loads it by: the
 * merchant's branches, the user's settings' read and branch save, and the start-inspection navigation's store,
 * subscription and send (which the screens after the new-inspection flow's first page follow).
 */
object BranchesModule {
    val branchesModule: Module
        get() = app.di.branchesModule
}
