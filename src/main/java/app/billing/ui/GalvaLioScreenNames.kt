package app.billing.ui

/** The pending guaranteed price screen's actions, sent to its view model. */
internal fun GalvaLioViewModel.onAction(action: GalvaLioAction) = dispatchAction(action)

/** The pending guaranteed price screen's state. */
internal val GalvaLioViewModel.stateFlow get() = stateFlow()
