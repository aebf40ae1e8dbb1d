package com.brisavia.purchaseapp.solrira.ui.notification

import app.carinfo.jw.SaveCarInfoTask
import app.domain.ExecutorTask
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The save that the failure-reasons sheet's view model asks for under its name (the left-out app/di10/InspectionModules
 * registers it over a use case that stands nowhere): yvModule's SaveCarInfoTask, which writes the verification, with
 * the reasons as the user checked them, to the local verification table. (Its load, NAME_INSPECTION_VERIFICATION_USECASE,
 * is overviewViewModelModule's.)
 */
val failedReasonSaveModule = module {
    single<ExecutorTask<*>>(named("NAME_SAVE_VERIFICATION_USECASE")) { get<SaveCarInfoTask>() }
}
