package app.flow

/**
 * The flow activity's step (FlowUIStep) under the name the manual flow's summary page builds it by; the page
 * hands on an item on every start.
 */
fun FlowUiStep(userId: Long, item: BaseFlowItem?, clearOutdatedStep: Boolean) =
    FlowUIStep(userId, item!!, clearOutdatedStep)

/** The step's type under the same name, as the flow's step page reads its argument. */
typealias FlowUiStep = FlowUIStep
