package app.location3

/** The create-location form, as the location use case and repository name it. */
typealias CreateLocationFormData = CreateLocationGetDataDataState
