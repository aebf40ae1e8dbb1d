/*
 * Contract for sending review signals and observing the latest review action.
 */
package inappreview

import io.reactivex.subjects.BehaviorSubject

interface InAppReviewRepository {

    fun sendSignal(signal: ReviewSignal)

    fun getReviewActions(): BehaviorSubject<ReviewAction>
}
