/*
 * Stateless singleton action in the SolveNoAction hierarchy, with no data of its own.
 */
package app.solveno

object HideErrorAction : SolveNoAction
