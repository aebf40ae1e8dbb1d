/*
 * Sealed action type, so every SolveNoAction is also an AdditionalInfoInteractor.
 */
package app.solveno

sealed interface SolveNoAction : AdditionalInfoInteractor
