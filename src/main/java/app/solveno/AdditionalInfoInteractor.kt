package app.solveno

/**
 * What the user does on the SolveNo draft screen (add, tap, replace, remove an image), the actions
 * that SolveNoViewModel receives through dispatchAction.
 */
sealed interface AdditionalInfoInteractor
