package app.params

/**
 * Marker that a stored inspection changed; pushed to the update stream's subscribers.
 */
object InspectionUpdateParams
