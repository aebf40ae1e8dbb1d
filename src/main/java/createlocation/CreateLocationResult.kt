package createlocation

/** The outcome of a branch creation, as the create page's view model names it. */
typealias CreateLocationResult = app.location3.CreateLocationState
