package analytics

/* The overview's analytics under the name that app.di7's data module registers it by (LinkRepositoryFactory builds it). */
typealias InspectionAnalytics = InspectionOverviewAnalytics
