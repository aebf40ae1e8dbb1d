/*
 * Stateless singleton action; CloseLambda dispatches it through the view model's dispatchAction.
 */
package app.solveno

object CancelAction : SolveNoAction
