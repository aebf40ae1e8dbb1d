package inappreview

import reactivesubjects.CarSummaryRepository

/**
 * Signals flow in through sendSignal and review actions flow out of getReviewActions.
 */
interface InAppReviewRepository {

    fun sendSignal(signal: ReviewSignal)

    fun getReviewActions(): CarSummaryRepository<ReviewAction>
}
