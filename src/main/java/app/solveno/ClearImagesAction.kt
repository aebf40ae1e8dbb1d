/*
 * Stateless singleton action; ClearErrorLambda dispatches it through the view model.
 */
package app.solveno

object ClearImagesAction : SolveNoAction
