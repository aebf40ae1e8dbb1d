package eltator

/**
 * The overview's duplicate-VIN check under the name its view model takes: app.evaluation.sync.InspectionDialogs
 * (produce(EvaluationParams) gives the status, the related car and the VIN).
 */
typealias CheckEltaTorUseCase = app.evaluation.sync.InspectionDialogs
