package app.branch3

import app.domain.ObservableUseCase
import usersettings.SaveUserBranchRequest
import java.util.concurrent.Executor

class SaveUserBranchUseCase(
    executor: Executor,
    private val userRepository: UserRepository
) : ObservableUseCase<SaveUserBranchRequest, Any?>(executor) {
    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: SaveUserBranchRequest): lf0.l_2<Any?> {
        val userId = params.userId
        val branchId = params.branchId

        // Every settings row emitted, including the trailing default, is saved with the new branch
        // id.
        fun observeSaveBranch() = userRepository.getUserSettings(userId = userId.toLong())
        val mappedSource: lf0.e_2 = vf0.h_2(
            observeSaveBranch(),
            CreateSaveCallableMapper(
                repository = userRepository,
                branchId = branchId
            )
        )
        // Converts the completable into an observable, using the fused form when available
        return if (mappedSource is rf0.d_2<*>) {
            // The unchecked cast is why the warning above is suppressed.
            mappedSource.a() as lf0.l_2<Any?>
        } else {
            // Otherwise wraps the completable so it fits the observable return type.
            tf0.h_2(mappedSource)
        }
    }
}
