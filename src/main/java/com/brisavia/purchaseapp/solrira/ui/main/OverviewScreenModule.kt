package com.brisavia.purchaseapp.solrira.ui.main

import app.review.FeedbackTrackerHolder
import app.review.PromptTrackerHolder
import inappreview.InspectionContext
import org.koin.dsl.module
import toggles.FeatureToggles

/**
 * What the overview screen (OverviewFragment) injects beside its view model (overviewViewModelModule): the section
 * list's adapter, the auction router, the trackers (built with the inspection's id) and the feature switches, from the
 * definitions beside it; OverviewModule is another rendering (constructors with arguments the classes do not take).
 */
val overviewScreenModule = module {
    factory(definition = OverviewPresenterFactory.INSTANCE)
    factory(definition = OverviewRouterFactory.INSTANCE)
    single(definition = OverviewSingleFactory.INSTANCE)
    factory(definition = OverviewRepositoryFactory.INSTANCE)
    factory(definition = OverviewSummaryFactory.INSTANCE)
    factory(definition = OverviewTrackerFactory.INSTANCE)
    single { FeatureToggles() }
    factory { (inspectionId: Int) -> PromptTrackerHolder(InspectionContext(get(), inspectionId.toString())) }
    factory { (inspectionId: Int) -> FeedbackTrackerHolder(InspectionContext(get(), inspectionId.toString())) }
}
