package app.params

/** The evaluation host's inspection update (its "SendUpdateInspectionUseCase" task's params), as app.overview's OverviewViewModel names it. */
typealias ParamsSingletonD = InspectionUpdateParams
