/*
 * A null state is treated as a fresh BranchState, and the row is written back with dismissed set.
 */
package inappreview

import userstore.BranchRow
import userstore.BranchState

/**
 * Marks the stored review state as dismissed and sends a review signal.
 */
internal class MarkReviewDismissedLambda(private val coordinator: ReviewPromptManager) :
    (BranchRow) -> Unit {

    override fun invoke(entity: BranchRow) {
        val state = entity.state ?: BranchState()
        // Rows already dismissed or with a negative user id are skipped, so a repeat call sends no
        // second signal. User id zero still passes.
        if (!state.dismissed && entity.userId >= 0) {
            coordinator.inAppReviewRepository.sendSignal(signal = ReviewSignal)
            coordinator.database.getAppDatabaseManager().getDatabase().getUserDao()
                .insertUser(user = entity.copy(state = state.copy(dismissed = true)))
        }
    }

}
