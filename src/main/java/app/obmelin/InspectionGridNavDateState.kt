package app.obmelin

/**
 * The navigation state of the car pictures grid: dispatched through the grid's FlowHost and handed
 * on by ObserveNavDateUseCase. Its users only pass it along, so it declares no members.
 */
class InspectionGridNavDateState
