/*
 * Builds its completable by handing the params' branchId to the user service's getSettingsAt. The
 * executor goes to the CompletableUseCase base unchanged.
 */
package app.profile.mapping

import app.domain.CompletableUseCase
import app.location4.SaveDefaultBranchIdParams
import app.user.data.UserService
import io.reactivex.Completable
import java.util.concurrent.Executor

class SaveDefaultBranchIdUseCase(executor: Executor, val userSessionRepository: UserService)
    : CompletableUseCase<SaveDefaultBranchIdParams>(executor) {
    override fun buildCompletable(params: SaveDefaultBranchIdParams?): Completable {
        // params is declared nullable, but it must be non-null here, because !! throws a
        // NullPointerException on null.
        return userSessionRepository.getSettingsAt(params!!.branchId)
    }
}
