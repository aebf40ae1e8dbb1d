/*
 * Result carrying the throwable that made a use case fail.
 */
package app.usecase

import result.UseCaseResult

data class UseCaseError(val throwable: Throwable) : UseCaseResult()
