package app.profile.mapping

import app.domain.CompletableUseCase
import app.location4.SaveDefaultBranchIdParams
import app.user.data.UserService
import lf0.a_2
import java.util.concurrent.Executor

class SaveDefaultBranchIdUseCase(executor: Executor, val userSessionRepository: UserService)
    : CompletableUseCase<SaveDefaultBranchIdParams>(executor) {
    /**
     * Completion or failure comes entirely from the user service call made with params.branchId.
     */
    override fun buildCompletable(params: SaveDefaultBranchIdParams): a_2 {
        return userSessionRepository.getSettingsAt(params.branchId)
    }
}
