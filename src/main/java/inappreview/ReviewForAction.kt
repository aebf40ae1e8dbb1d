package inappreview

import app.domain.PartnerAction

/**
 * Asks for the in-app review after a partner's action that succeeded (an accepted bid): the review repository's signal,
 * which the main screen's "InAppReviewBasicDialogUseCase" subscribers turn into the review prompt. The signal carries no
 * data, so every action asks alike. (The car summary's submitted evaluation asks through app.usecase2.ReviewSubmitUseCase
 * instead: the feedback module's conditions, then ReviewEligibilityHandler, which counts the prompts in the user row.)
 */
fun ReviewPromptManager.runReviewForAction(action: PartnerAction) {
    inAppReviewRepository.sendSignal(ReviewSignal)
}
