package app.solveno

/**
 * Implements SolveNoMarker, not SolveNoAction, despite the Action suffix.
 */
object PickImagesAction : SolveNoMarker
