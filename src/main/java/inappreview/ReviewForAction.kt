package inappreview

import app.domain.PartnerAction

/**
 * Asks for the in-app review after a partner's action that succeeded (an accepted bid): the review repository's signal,
 * which the main screen's "InAppReviewBasicDialogUseCase" subscribers turn into the review prompt. The signal carries no
 * data, so every action asks alike; the handlers that count and mark the prompts per user (`ReviewEligibilityHandler`,
 * `DismissalEligibilityHandler`) stay out of the build with the user row's review state that they read.
 */
fun ReviewPromptManager.runReviewForAction(action: PartnerAction) {
    inAppReviewRepository.sendSignal(ReviewSignal)
}
