package app.location3

/** The create-location form's loaded fields, as the create page's view model and mapper name them. */
typealias CreateLocationDataState = CreateLocationGetDataDataState
