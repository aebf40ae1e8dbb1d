/*
 * Only when the flag is false, this loads the current user's row and increments its review prompt
 * counter.
 */
package inappreview

internal class ReviewEligibilityHandler(private val coordinator: ReviewPromptManager) :
    (Boolean) -> Unit {

    override fun invoke(eligible: Boolean) {
        if (!eligible) {
            coordinator.userSessionRepository
                .currentUser()
                .flatMap(LoadUserFunction(coordinator))
                .subscribe(PromptCountUpdater(coordinator))
        }
    }

}
