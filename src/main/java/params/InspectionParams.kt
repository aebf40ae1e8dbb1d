package params

/**
 * The evaluation host's UiEvent.UpdateInspection carries the params of the inspection-update stream
 * (InspectionUpdateDataState.params).
 */
typealias InspectionParams = app.params.InspectionUpdateParams
