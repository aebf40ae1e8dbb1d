package vin.inspection

/**
 * A step of the manual VIN flow, as VinFlowStepSubject sends it through the EventBus: the bus
 * carries DalteNixEvent, so a step is one.
 */
typealias NextVinFlowStep = DalteNixEvent
