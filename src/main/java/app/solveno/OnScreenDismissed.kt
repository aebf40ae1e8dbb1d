/*
 * Singleton SolveNoMarker with no data, the marker type SolveNoViewModel's base class is
 * parameterised with.
 */
package app.solveno

object OnScreenDismissed : SolveNoMarker
