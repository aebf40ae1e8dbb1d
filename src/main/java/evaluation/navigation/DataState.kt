package evaluation.navigation

/**
 * What the car status host's navigation repository emits (the menu items and the one to open next): model.DataState,
 * which the host's view model maps.
 */
typealias DataState = model.DataState
