/*
 * Single stateless object used as the parameter type of ReviewSubmitUseCase.
 */
package app.usecase2

object SubmitReviewParams
