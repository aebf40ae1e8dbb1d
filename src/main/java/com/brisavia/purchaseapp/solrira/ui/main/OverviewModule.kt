/*
 * Sets up Koin for the overview. It first loads the inspection use-case, service and review
 * modules into the running Koin application, then registers the overview's own definitions on the
 * module it is given.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.analytics2.InspectionOverviewTracker
import auction3.AuctionTargetMapper
import feedback.OverviewFeedbackTracker
import di2.ReviewModule
import app.di10.InspectionModules
import mapper.OverviewDataMapper
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import overview.OverviewRouter
import overview.progress.OverviewUiHelper
import overview.progress.ProgressListAdapter
import review.FeedbackTracker
import review.PromptTracker
import app.review.ReviewConstants

// Loads the modules the overview depends on, then declares the overview's own definitions.
object OverviewModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Loading happens as a side effect of every invoke, before any definition below is added
        // to the module.
        loadKoinModules(listOf(InspectionModules.useCaseModule, InspectionModules.serviceModule) + ReviewModule.module)

        // Factory definitions build a new instance on each request, and each get() resolves a
        // constructor argument from the container.
        module.factory { OverviewViewModel(get()) }
        module.factory { OverviewReducer(get()) }
        module.factory { OverviewRouter(get()) }
        module.factory { ProgressListAdapter(get()) }
        // This definition is registered under the OverviewDataMapperKey qualifier, so a lookup
        // must name that qualifier to find it.
        module.factory(named<OverviewDataMapperKey>()) { OverviewDataMapper(get(), get()) }
        // Single definitions are created once and then shared for as long as the Koin container
        // lives.
        module.single { OverviewUiHelper(get(), get(), get()) }
        module.single { AuctionTargetMapper(get()) }
        module.factory { InspectionOverviewTracker(get()) }
        module.factory { ReviewConstants(get(), get(), get()) }
        module.factory { FeedbackTracker(get()) }
        module.factory { PromptTracker(get()) }
        module.factory { OverviewFeedbackTracker(get()) }
    }
}
