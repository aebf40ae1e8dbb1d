/*
 * Counts review prompt checks per user in the stored row state. Once the count reaches 24 and at
 * least 56 days have passed since the baseline stamp, it sends a review signal. It then resets the
 * count to 0 with a fresh baseline. Otherwise it increments the count, recording a baseline only
 * the first time.
 */
package inappreview

import userstore.BranchRow
import userstore.BranchState
import java.util.concurrent.TimeUnit

internal class PromptCountUpdater(private val coordinator: ReviewPromptManager) :
    (BranchRow) -> Unit {

    override fun invoke(entity: BranchRow) {
        // Rows with a user id of zero or below are ignored and never written.
        if (entity.userId > 0) {
            val state = entity.state ?: BranchState()

            val baseLineStamp = state.time
            // Count 24 with a baseline 60 days old resets to 0. Count 24 with a baseline 10 days
            // old is written as 25. Count 30 with a baseline 5 days old keeps counting.
            val shouldClearRecords = state.count >= 24 &&
                    System.currentTimeMillis() - baseLineStamp >= TimeUnit.DAYS.toMillis(56L)

            if (shouldClearRecords) {
                coordinator.inAppReviewRepository.sendSignal(signal = ReviewSignal)
                coordinator.database.getAppDatabaseManager().getDatabase().getUserDao()
                    .insertUser(
                        user = entity.copy(
                            state = state.copy(
                                count = 0,
                                time = System.currentTimeMillis(),
                            )
                        )
                    )
            } else {
                // A stamp of 0 means no baseline yet, so the first increment stores the current
                // time.
                coordinator.database.getAppDatabaseManager().getDatabase().getUserDao()
                    .insertUser(
                        user = entity.copy(
                            state = state.copy(
                                count = state.count + 1,
                                // record the baseline stamp if needed
                                time = if (baseLineStamp == 0L)
                                    System.currentTimeMillis()
                                else
                                    baseLineStamp,
                            )
                        )
                    )
            }
        }
    }
}
