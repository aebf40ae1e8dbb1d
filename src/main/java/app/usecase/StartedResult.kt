/*
 * Singleton result marking that a use case has begun running.
 */
package app.usecase

import result.UseCaseResult

object StartedResult : UseCaseResult()
