package inspection

/** The marker of a changed inspection (app.params.InspectionUpdateParams), as app.overview's ResultEffectCollector sends it. */
typealias InspectionUpdate = app.params.InspectionUpdateParams
