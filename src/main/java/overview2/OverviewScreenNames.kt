package overview2

/** The unfinished PI overview's events, sent to its view model. */
fun OverviewViewModel.onEvent(action: OverviewAction) = dispatchAction(action)
