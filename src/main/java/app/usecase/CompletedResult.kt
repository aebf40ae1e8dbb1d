/*
 * Singleton result marking that a use case has finished running.
 */
package app.usecase

import result.UseCaseResult

object CompletedResult : UseCaseResult()
