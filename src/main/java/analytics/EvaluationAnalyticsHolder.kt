package analytics

/** A page's analytics context (its tracker and inspection id), under the name the service page reads it by. */
typealias EvaluationAnalyticsHolder = inspection7.InspectionContext
