/*
 * Only when the flag is false, this loads the current user's row and marks its review state
 * dismissed.
 */
package inappreview

internal class DismissalEligibilityHandler(private val coordinator: ReviewPromptManager) :
    (Boolean) -> Unit {

    override fun invoke(dismissed: Boolean) {
        if (!dismissed) {
            coordinator.userSessionRepository
                .currentUser()
                .flatMap(LoadUserFunction(coordinator))
                .subscribe(MarkReviewDismissedLambda(coordinator))
        }
    }

}
