package app.branch3

import app.domain.ObservableUseCase
import entity.BranchRow
import usersettings.UserGetRequest
import java.util.concurrent.Executor

class UserSettingsLoadTask(executor: Executor, private val userRepository: UserRepository) :
    ObservableUseCase<UserGetRequest, BranchRow>(executor) {
    /**
     * The user id is converted to Long before the lookup; the settings source is then adapted to
     * the use case's return type.
     */
    override fun buildObservable(params: UserGetRequest): lf0.l_2<BranchRow> =
        userRepository.getUserSettings(
            userId = params.userId.toLong()
        ).h()
}
