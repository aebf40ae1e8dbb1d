/*
 * Sealed result of the submit flow, with implementers kept in this module and package.
 */
package app.evaluation2

sealed interface SubmitResult
